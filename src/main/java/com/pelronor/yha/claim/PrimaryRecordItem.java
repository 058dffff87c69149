package com.pelronor.yha.claim;

import java.io.Serializable;

/**
 * A row of a reply that no screen reads.
 */
public class PrimaryRecordItem implements Serializable {
}
