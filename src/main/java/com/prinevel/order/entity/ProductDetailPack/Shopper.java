package com.prinevel.order.entity.ProductDetailPack;

import java.io.Serializable;

public class Shopper implements Serializable {
}
