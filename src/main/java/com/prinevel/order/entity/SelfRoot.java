package com.prinevel.order.entity;

import java.io.Serializable;

public class SelfRoot implements Serializable {
}
