package com.prinevel.order.entity.offlineServiceCenterWaitGoods;

import java.io.Serializable;

public class OfflineServiceCenterWaitGoodsBean implements Serializable {
}
