package com.prinevel.order.entity.main;

import java.io.Serializable;

public class MainProductRoot implements Serializable {
}
