package com.prinevel.order.entity;

import java.io.Serializable;

public class KeyWord implements Serializable {
}
