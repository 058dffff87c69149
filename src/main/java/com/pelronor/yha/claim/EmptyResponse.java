/*
 * Adds no fields, so only what ApiResponse itself declares is read.
 */
package com.pelronor.yha.claim;

import com.pelronor.yha.net.ApiResponse;

public class EmptyResponse extends ApiResponse {
}
