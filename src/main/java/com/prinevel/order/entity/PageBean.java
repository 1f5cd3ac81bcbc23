package com.prinevel.order.entity;

import java.io.Serializable;

public class PageBean implements Serializable {
}
