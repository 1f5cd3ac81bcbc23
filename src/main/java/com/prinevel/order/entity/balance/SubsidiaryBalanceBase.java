package com.prinevel.order.entity.balance;

import java.io.Serializable;

public class SubsidiaryBalanceBase implements Serializable {
}
