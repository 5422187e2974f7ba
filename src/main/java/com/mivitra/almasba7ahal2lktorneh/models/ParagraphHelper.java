/*
 * Seeds the database with eight fixed phrases by inserting one new Wrd per phrase through
 * DbHelper, in the listed order; a failing insert throws and stops the rest.
 */
package com.mivitra.almasba7ahal2lktorneh.models;

public class ParagraphHelper {

    public static void insertDefault(DbHelper db) throws Exception {

        db.insertWrd(new Wrd("سبحان الله"));
        db.insertWrd(new Wrd("الحمد لله"));
        db.insertWrd(new Wrd("لا إله إلا الله"));
        db.insertWrd(new Wrd("الله أكبر"));
        db.insertWrd(new Wrd("أستغفر الله"));
        db.insertWrd(new Wrd("لا حول ولا قوة إلا بالله"));
        db.insertWrd(new Wrd("حسبي الله ونعم الوكيل"));
        db.insertWrd(new Wrd("اللهم صل على سيدنا محمد"));
    }

}
