package com.prinevel.order.entity.shoppingcart;

import java.io.Serializable;

public class ListForShoppingCart implements Serializable {
}
