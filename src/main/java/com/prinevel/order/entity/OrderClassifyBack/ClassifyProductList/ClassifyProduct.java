package com.prinevel.order.entity.OrderClassifyBack.ClassifyProductList;

import java.io.Serializable;

public class ClassifyProduct implements Serializable {
}
