/*
 * Row model for one entry of a ranked list, with image ids for rank, logo and rating plus name,
 * rating, user-base and link text. The six-argument constructor fills only rank, logo, name,
 * rating image, rating and user base. Relationships, links, slogan, installs, article id and app
 * link come only through setters and otherwise stay null or zero. TopPageListAdapter reads these
 * getters to fill each row and to build its intents.
 */
package com.welvaria.interlove;

public class TopPageList {
    public TopPageList(int topNum, int indexImage, String websiteName,
                       int ratingImage, String rating, String userBase) {
        this.topNum=topNum;
        this.indexImage=indexImage;
        this.websiteName = websiteName;
        this.ratingImage = ratingImage;
        this.rating = rating;
        this.userBase = userBase;
    }

    public TopPageList(){

    }

    /**
     * topNum, indexImage and ratingImage are passed to ImageView.setImageResource by the adapter,
     * so they must hold drawable resource ids rather than plain counts.
     */
    private int topNum;
    private int indexImage;
    private String websiteName;
    private int ratingImage;
    private String rating;
    private String userBase;
    private String relationships;
    private String websiteLink;
    /**
     * Opened by the row's first button when the adapter's click flag is not 2.
     */
    private String loginLink;
    private String slogan;
    public int getTopNum() {
        return topNum;
    }

    public int getIndexImage(){
        return indexImage;
    }
    public String getWebsiteName() {
        return websiteName;
    }

    public int getRatingImage() {
        return ratingImage;
    }

    public String getRating() {
        return rating;
    }

    public String getUserBase() {
        return userBase;
    }

    public String getRelationships() {
        return relationships;
    }

    public String getWebsiteLink() {
        return websiteLink;
    }
   public String getLoginLink() {
        return loginLink;
    }

    public void setLoginLink(String loginLink) {
        this.loginLink = loginLink;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setRelationships(String relationships) {
        this.relationships = relationships;
    }

    public void setWebsiteLink(String websiteLink) {
        this.websiteLink = websiteLink;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getInstalls() {
        return installs;
    }

    public void setInstalls(String installs) {
        this.installs = installs;
    }
    private String installs;

    public void setTopNum(int topNum) {
        this.topNum = topNum;
    }

    public void setIndexImage(int indexImage) {
        this.indexImage = indexImage;
    }

    public void setWebsiteName(String websiteName) {
        this.websiteName = websiteName;
    }

    public void setRatingImage(int ratingImage) {
        this.ratingImage = ratingImage;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setUserBase(String userBase) {
        this.userBase = userBase;
    }
    /**
     * Sent as the "reviewID" extra when a row is tapped; it is 0 unless setArticleID was called.
     */
    private int articleID;
    public void setArticleID(int articleID) {
        this.articleID = articleID;
    }

    public int getArticleID() {
        return articleID;
    }
    /**
     * Sent as the "appLink" extra on row taps, and opened by the second button when the click flag
     * is 2.
     */
    private String Applink;

    public String getApplink() {
        return Applink;
    }

    public void setApplink(String applink) {
        Applink = applink;
    }
}
