package com.prinevel.order.entity.main;

import java.io.Serializable;

public class GirdContentBean implements Serializable {
}
