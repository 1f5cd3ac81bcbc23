package com.prinevel.order.entity.OrderClassifyBack;

import java.io.Serializable;

public class OrderClassify implements Serializable {
}
