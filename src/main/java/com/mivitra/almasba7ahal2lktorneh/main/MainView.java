/*
 * Screen contract MainPresenter drives; getAction's value selects the listening event and the
 * update() routing.
 */
package com.mivitra.almasba7ahal2lktorneh.main;

import com.mivitra.almasba7ahal2lktorneh.base.BaseView;

public interface MainView extends BaseView {
    void showText(String text);
    void showNumber(String number);
    void showStartOverConfirmation();
    void checkFree();
    void checkWrd();
    void starWrdActivityForResult();
    String getAction();
}
