// Stand-in for the AMap SDK (map renderer, device location, POI server and navigation engine do not run here): a city the search service suggests (it suggests none here).
package com.amap.api.services.core;

public class SuggestionCity {
}
