package com.mivitra.almasba7ahal2lktorneh.base;

/**
 * What every presenter may ask of its view.
 */
public interface BaseView {
    void showToast(String message);

    void finish();
}
