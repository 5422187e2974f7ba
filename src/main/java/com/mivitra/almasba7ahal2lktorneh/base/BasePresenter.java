package com.mivitra.almasba7ahal2lktorneh.base;

import com.mivitra.almasba7ahal2lktorneh.models.DataManger;

/**
 * Holds the shared DataManger and, between onViewReady and onDestroy, the view it drives.
 */
public abstract class BasePresenter<V extends BaseView> {

    private DataManger mDataManger;
    private V mView;

    public BasePresenter(DataManger dataManger) {
        this.mDataManger = dataManger;
    }

    public void onViewReady(V view) {
        this.mView = view;
    }

    public V getView() {
        return mView;
    }

    public DataManger getDataManger() {
        return mDataManger;
    }

    public void onDestroy() {
        this.mView = null;
    }
}
