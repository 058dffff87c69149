/*
 * The pension tab keeps two total text views, a title, an empty layout, a content layout and the
 * list of paid months. It attaches a YangLaoAdapter in initData and posts the pension query with a
 * YangLaoQueryTask in lazyLoad. No method here writes to these views; the fields are
 * package-private, so the task and adapter classes in this package can reach them.
 */
package com.pelronor.yha.sbt.insuredInfo;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelronor.android.base.BaseHomeFragment;
import com.pelronor.yha.meksbt.R;

/**
 * Pension interests: the personal account and pooled totals, and the months paid.
 */
public class UserYangLaoInterests extends BaseHomeFragment {
    /**
     * Left package-private, unlike the other tabs, so package classes can fill them.
     */
    TextView tvInterests1, tvInterests2;
    View layTitle1, layEmpty, layYanglao;
    ListView lvYlInterests;
    YangLaoAdapter adapter;

    @Override
    protected void prepareLayout() {
        setLayoutResId(R.layout.frag_interests_yanglao);
    }

    @Override
    protected void initView(View view) {
        tvInterests1 = (TextView) view.findViewById(R.id.tv_interests_1);
        tvInterests2 = (TextView) view.findViewById(R.id.tv_interests_2);
        layTitle1 = view.findViewById(R.id.lay_title_1);
        layEmpty = view.findViewById(R.id.lay_empty);
        layYanglao = view.findViewById(R.id.lay_yanglao);
        lvYlInterests = (ListView) view.findViewById(R.id.lv_yl_interests);
    }

    @Override
    protected void initData() {
        // The adapter receives this fragment and the application context.
        adapter = new YangLaoAdapter(this, appContext);
        lvYlInterests.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        // The same request as the other tabs, apart from the path and the task class.
        InterestsQuery.post(appContext, "/si/queryInterestsYanglao", new YangLaoQueryTask(this));
    }
}
