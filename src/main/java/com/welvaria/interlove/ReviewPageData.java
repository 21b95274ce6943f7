/*
 * Holds the text and image values for one review page as a mutable bean. The page content covers
 * prose sections, a rating, founding and popularity text, four price strings, links and button
 * labels. Values are filled either all at once through the sixteen-argument constructor or one by
 * one through setters after the no-argument constructor, and the getters return them unchanged.
 * The fields appLink, appButtonText, logo, websiteName and ratio can only be set through setters,
 * so after the full constructor they stay null or zero.
 */
package com.welvaria.interlove;

public class ReviewPageData {

    /**
     * Most parameters are adjacent Strings, so swapping two arguments still compiles and silently
     * stores text under the wrong field; callers must keep this exact order.
     */
    public ReviewPageData(String introduction, String features, String pros, String cons, String privacyPolicy, String verdict,
                          int ratingImage, String rating, String popularity, String founded, String onePrice, String threePrice,
                          String sixPrice, String twelvePrice, String websiteLink, String buttonText) {
        this.introduction = introduction;
        this.features = features;
        this.pros = pros;
        this.cons = cons;
        this.privacyPolicy = privacyPolicy;
        this.verdict = verdict;
        this.ratingImage = ratingImage;
        this.rating = rating;
        this.popularity = popularity;
        this.founded = founded;
        this.onePrice = onePrice;
        this.threePrice = threePrice;
        this.sixPrice = sixPrice;
        this.twelvePrice = twelvePrice;
        this.websiteLink = websiteLink;
        this.buttonText = buttonText;
    }

    /**
     * Leaves every String null and every int zero until the matching setters run.
     */
    public ReviewPageData() {
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getFeatures() {
        return features;
    }

    public String getPros() {
        return pros;
    }

    public String getCons() {
        return cons;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getVerdict() {
        return verdict;
    }

    public int getRatingImage() {
        return ratingImage;
    }

    public String getRating() {
        return rating;
    }

    public String getPopularity() {
        return popularity;
    }

    public String getFounded() {
        return founded;
    }

    public String getOnePrice() {
        return onePrice;
    }

    public String getThreePrice() {
        return threePrice;
    }

    public String getSixPrice() {
        return sixPrice;
    }

    public String getTwelvePrice() {
        return twelvePrice;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public void setPros(String pros) {
        this.pros = pros;
    }

    public void setCons(String cons) {
        this.cons = cons;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public void setVerdict(String verdict) {
        this.verdict = verdict;
    }

    public void setRatingImage(int ratingImage) {
        this.ratingImage = ratingImage;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }

    public void setFounded(String founded) {
        this.founded = founded;
    }

    public void setOnePrice(String onePrice) {
        this.onePrice = onePrice;
    }

    public void setThreePrice(String threePrice) {
        this.threePrice = threePrice;
    }

    public void setSixPrice(String sixPrice) {
        this.sixPrice = sixPrice;
    }

    public void setTwelvePrice(String twelvePrice) {
        this.twelvePrice = twelvePrice;
    }

    public String getWebsiteLink() {
        return websiteLink;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setWebsiteLink(String websiteLink) {
        this.websiteLink = websiteLink;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getAppLink() {
        return appLink;
    }

    public String getAppButtonText() {
        return appButtonText;
    }

    /**
     * Returns 0 unless setLogo was called, because no constructor assigns logo.
     */
    public int getLogo() {
        return logo;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public void setAppButtonText(String appButtonText) {
        this.appButtonText = appButtonText;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    private String introduction;
    private String features;
    private String pros;
    private String cons;
    private String privacyPolicy;
    private String verdict;
    private int ratingImage;
    private String rating;
    private String popularity;
    private String founded;
    /**
     * Prices are kept as Strings, so no number parsing, formatting or arithmetic happens here;
     * whatever text is passed in is what the getters give back.
     */
    private String onePrice;
    private String threePrice;
    private String sixPrice;
    private String twelvePrice;
    private String websiteLink;
    private String buttonText;
    /**
     * The fields from here to ratio are outside the full constructor's parameter list and are
     * populated only by their setters.
     */
    private String appLink;
    private String appButtonText;
    private int logo;
    private String websiteName;
    private String ratio;


    public String getWebsiteName() {
        return websiteName;
    }

    public void setWebsiteName(String websiteName) {
        this.websiteName = websiteName;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }
}
