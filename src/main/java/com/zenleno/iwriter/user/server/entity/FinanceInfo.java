/*
 * Holds the finance fields returned by updateFinance; each field name matches a query key sent in
 * that request.
 */
package com.zenleno.iwriter.user.server.entity;

/**
 * 财务信息（修改后的结果）
 */
public class FinanceInfo {
    private String finance_realname;
    private String finance_cardid;
    private String finance_address;
    private String finance_bank;
    private String finance_bankaddress;
    private String finance_bankcard;
    private String finance_bankmaster;
    private String finance_alipay;
}
