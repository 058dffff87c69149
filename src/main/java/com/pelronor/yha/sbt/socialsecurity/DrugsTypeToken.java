/*
 * A Gson TypeToken that captures ExpenseResponse for parsing the formulary JSON; the callback is
 * only stored.
 */
package com.pelronor.yha.sbt.socialsecurity;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.ExpenseResponse;

class DrugsTypeToken extends TypeToken<ExpenseResponse>
{
  final DrugsLoadCallback loadCallback;

  DrugsTypeToken(DrugsLoadCallback loadCallback)
  {
    this.loadCallback = loadCallback;
  }
}
