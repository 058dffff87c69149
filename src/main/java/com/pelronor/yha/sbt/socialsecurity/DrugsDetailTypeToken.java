/*
 * A Gson TypeToken that captures EmptyResponse as the parse target; the task is only stored.
 */
package com.pelronor.yha.sbt.socialsecurity;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.EmptyResponse;

class DrugsDetailTypeToken extends TypeToken<EmptyResponse> {

	final CardLossLoadTask task;
	
	DrugsDetailTypeToken(CardLossLoadTask task) {
		this.task = task;
	}
}
