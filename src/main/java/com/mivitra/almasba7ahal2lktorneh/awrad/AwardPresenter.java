/*
 * Connects the Wrd storage in DataManger to an AwradView. When the view is ready, it pushes the
 * stored list to it. Each add, edit or delete writes through DataManger and then reloads the full
 * list into the view. Exceptions are caught and printed, so after a failure the view keeps its
 * previous list.
 */
package com.mivitra.almasba7ahal2lktorneh.awrad;

import com.mivitra.almasba7ahal2lktorneh.base.BasePresenter;
import com.mivitra.almasba7ahal2lktorneh.models.DataManger;
import com.mivitra.almasba7ahal2lktorneh.models.Wrd;

import javax.inject.Inject;

public class AwardPresenter extends BasePresenter<AwradView> {


    @Inject
    public AwardPresenter(DataManger dataManger) {
        super(dataManger);
    }

    @Override
    public void onViewReady(AwradView awradView) {
        super.onViewReady(awradView);
        getView().showData(getDataManger().getWrds());
    }


    public void addWrd(String title) {
        Wrd wrd = new Wrd(title);
        try {
            // The id returned by addNewWrd is stored on the new Wrd before showEditNumber receives
            // it, so the count dialog edits an object that carries its stored id.
            wrd.setId(getDataManger().addNewWrd(wrd));
            getView().showData(getDataManger().getWrds());
            getView().showEditNumber(wrd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void editWrd(Wrd wrd) {
        try {
            getDataManger().updateWrd(wrd);
            getView().showData(getDataManger().getWrds());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteWrd(Wrd wrd) {
        try {
            getDataManger().deleteWrd(wrd.getId());
            getView().showData(getDataManger().getWrds());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
