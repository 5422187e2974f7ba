/*
 * The calls a presenter may make on the awrad list screen beyond BaseView: show a list of Wrd, and
 * show adding, editing or deleting one.
 */
package com.mivitra.almasba7ahal2lktorneh.awrad;

import com.mivitra.almasba7ahal2lktorneh.base.BaseView;
import com.mivitra.almasba7ahal2lktorneh.models.Wrd;

import java.util.ArrayList;

public interface AwradView extends BaseView {
    void showData(ArrayList<Wrd> list);

    void showAddNewWrd();

    void showEditNumber(Wrd wrd);

    void showDeleteWrdConfirmation(Wrd wrd);

    void showEditWrd(Wrd wrd);
}
