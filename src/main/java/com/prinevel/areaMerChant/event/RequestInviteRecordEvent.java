package com.prinevel.areaMerChant.event;

/**
 * 申请批发商记录页面需要刷新数据
 */
public class RequestInviteRecordEvent {
}
