/*
 * Lists formulary search results for a drug name and type taken from the launching extras. The
 * name and type are kept in fields, written to and restored from the saved state, and sent by
 * queryFormulary. DrugsLoadCallback receives the reply, and DrugsAdapter backs the result list.
 * The back, search and clear views each get their own listener class, and each listener receives
 * the activity.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.pelronor.android.base.BaseActivity;
import com.pelronor.xutils.http.RequestParams;
import com.pelronor.yha.meksbt.R;

public class DrugsSearchResultActivity extends BaseActivity {

    private ListView resultList;
    EditText drugsInput;

    private ImageView searchImage;
    private ImageView closeImage;
    DrugsAdapter resultAdapter;

    private Button backButton;

    String docName;
    private String type;

    /**
     * Sends docName and type as they are at the time of the call. Either one is null if the extras
     * did not carry it.
     */
    final void queryFormulary() {
        RequestParams params = new RequestParams();
        params.addParameter("docName", docName);
        params.addParameter("type", type);
        netClient.post("/si/queryFormulary", params, new DrugsLoadCallback(this));
    }

    @Override
    protected Activity getHostActivity() {
        // It has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.socialsecurity_drugs_search);
        return this;
    }

    @Override
    protected void onExtrasReady(Bundle extras) {
        super.onExtrasReady(extras);
        // The input is filled only when a name was given, so an empty or missing name leaves the
        // field as laid out. drugsInput must already be bound when this runs.
        docName = extras.getString("docName");
        type = extras.getString("type");
        if (!TextUtils.isEmpty(docName)) {
            drugsInput.setText(docName);
        }
    }

    @Override
    protected void initViews() {
        resultList = (ListView) findViewById(R.id.lv_drugs_search);
        drugsInput = (EditText) findViewById(R.id.et_input_drugs);
        searchImage = (ImageView) findViewById(R.id.img_drugs_search);
        closeImage = (ImageView) findViewById(R.id.img_close);
        backButton = (Button) findViewById(R.id.btn_back);
    }

    @Override
    protected void initData() {
        backButton.setOnClickListener((new DrugsBackClickListener(this)));
        searchImage.setOnClickListener((new DrugsSearchClickListener(this)));
        closeImage.setOnClickListener((new DrugsClearClickListener(this)));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first query goes out on creation with the current docName and type, and the adapter
        // is then attached to the result list.
        queryFormulary();
        resultAdapter = new DrugsAdapter(this, appContext);
        resultList.setAdapter(resultAdapter);
    }

    @Override
    protected void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
        // Reads back the two values under the keys used in onSaveInstanceState. Restoring the
        // state does not run the query again.
        docName = state.getString("docName");
        type = state.getString("type");
    }

    @Override
    protected void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        state.putString("docName", docName);
        state.putString("type", type);
    }
}
