package com.prinevel.order.entity.shoppingcart;

import java.io.Serializable;

public class ShoppingCartChild implements Serializable {
}
