package com.pelronor.yha.net.user;

import com.pelronor.yha.net.ApiResponse;

/**
 * The reply to a registration.
 */
public class RegisterResult extends ApiResponse {
}
