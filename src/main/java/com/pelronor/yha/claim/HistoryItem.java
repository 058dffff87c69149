package com.pelronor.yha.claim;

/**
 * One resident pension adjustment.
 */
public class HistoryItem extends MemberItem {
}
