package com.pelronor.yha.claim;

/**
 * One maternity benefit payment.
 */
public class ArchiveItem extends ConsultationItem {
}
