package com.pelronor.yha.claim;

/**
 * One reissued resident pension payment.
 */
public class ClaimItem extends RegistrationItem {
}
