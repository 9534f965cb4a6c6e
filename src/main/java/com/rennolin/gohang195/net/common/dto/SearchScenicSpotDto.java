/*
 * Plain holder of street-view list query values; StreetViewListAPI reads keyword, tag, page index
 * and page size from it to build the request URL.
 */
package com.rennolin.gohang195.net.common.dto;

/** Query of the street-view list. */
public class SearchScenicSpotDto {
    private boolean international;
    private boolean userUpload;
    private String keyword;
    private String tag;
    private int pageIndex;
    private int pageSize;

    public void setInternational(boolean international) { this.international = international; }
    public void setUserUpload(boolean userUpload) { this.userUpload = userUpload; }
    public String getKeyword() { return keyword; }
    public void setKeyword(String keyword) { this.keyword = keyword; }
    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
    /**
     * Page index and size go into the URL as they are, with no range check here, so zero or
     * negative values reach the backend unchanged.
     */
    public int getPageIndex() { return pageIndex; }
    public void setPageIndex(int pageIndex) { this.pageIndex = pageIndex; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
}
