package com.pelronor.yha.claim;

/**
 * One maternity benefit the person received.
 */
public class ShengYuDetail extends PairedSecondItem {
}
