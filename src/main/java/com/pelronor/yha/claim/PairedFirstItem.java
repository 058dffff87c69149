package com.pelronor.yha.claim;

/**
 * One month paid into the unemployment insurance.
 */
public class PairedFirstItem extends SummaryItem {
}
