package com.prinevel.order.entity;

import java.io.Serializable;

public class ShowPriceConfig implements Serializable {
}
