package com.prinevel.order.entity;

import java.io.Serializable;

public class RegisterChat implements Serializable {
}
