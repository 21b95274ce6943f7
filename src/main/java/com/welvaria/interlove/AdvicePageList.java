/*
 * Holds one tip's title, text and image reference as plain strings. MainActivity fills it through
 * the no-argument constructor and the setters while parsing. AdvicePageListAdapter reads it back
 * through the getters to draw a row.
 */
package com.welvaria.interlove;

public class AdvicePageList {

    private String adviceTitle;
    private String adviceConten;
    private String adviceImage;


    public AdvicePageList(String title, String content,String image){
        this.adviceTitle =title ;
        this.adviceConten =content ;
        this.adviceImage= image;
    }

    /**
     * All three fields stay null until the setters are called.
     */
    public AdvicePageList(){

    }


    public String getAdviceTitle(){
        return adviceTitle;
    }
    public String getAdviceConten(){
        return adviceConten;
    }

    public void setAdviceTitle(String adviceTitle) {
        this.adviceTitle = adviceTitle;
    }

    public void setAdviceConten(String adviceConten) {
        this.adviceConten = adviceConten;
    }

    public String getAdviceImage() {
        return adviceImage;
    }

    public void setAdviceImage(String adviceImage) {
        this.adviceImage = adviceImage;
    }
}
