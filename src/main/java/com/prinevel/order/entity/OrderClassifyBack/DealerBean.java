package com.prinevel.order.entity.OrderClassifyBack;

import java.io.Serializable;

public class DealerBean implements Serializable {
}
