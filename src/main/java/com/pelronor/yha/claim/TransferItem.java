package com.pelronor.yha.claim;

/**
 * One resident pension payment.
 */
public class TransferItem extends ConsultationItem {
}
