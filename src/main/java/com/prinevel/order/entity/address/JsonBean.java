package com.prinevel.order.entity.address;

import java.io.Serializable;

public class JsonBean implements Serializable {
}
