/*
 * Keeps static state for the package: thirty integer slots, a ready flag, a derived minimum
 * version and one nullable reference for each of fifteen item types. Every member is static, so
 * all callers share a single copy. The five package-private passes, init, pauseAll, resumeAll,
 * resetAll and clearAll, walk the same fifteen references in the same fixed order. Each pass
 * handles a reference only when it is non-null.
 */
package com.mivorio.dev585136.app546897;

public final class AdState{

	/**
	 * debugEnabled is a compile-time false constant, and its only shown use is in minimumVersion.
	 */
	private static final boolean debugEnabled = false;
	private static final boolean releaseBuild = false;

    /**
     * All thirty slots start at -1 except slot7, which starts at 0. They are private, so only
     * AdState code can change them.
     */
    private static int slot1 = -1,
        slot2 = -1,
    	slot3 = -1,
    	slot4 = -1,
    	slot5 = -1,
        slot6 = -1,
        slot7 = 0,
        slot8 = -1,
    	slot9 = -1,
    	slot10 = -1,
    	slot11 = -1,
    	slot12 = -1,
    	slot13 = -1,
    	slot14 = -1,
    	slot15 = -1,
    	slot16 = -1,
    	slot17 = -1,
    	slot18 = -1,
    	slot19 = -1,
    	slot20 = -1,
    	slot21 = -1,
    	slot22 = -1,
    	slot23 = -1,
    	slot24 = -1,
    	slot25 = -1,
    	slot26 = -1,
    	slot27 = -1,
    	slot28 = -1,
    	slot29 = -1,
    	slot30 = -1;
    
    /**
     * Starts false, and being private it can only be changed by AdState itself.
     */
    private static boolean ready = false;

    /**
     * This is always 9, whatever debugEnabled is: false gives max(0, 9) = 9 and true gives max(1,
     * 9) = 9.
     */
    private static final int minimumVersion = Math.max(debugEnabled ? 1 : 0, 9);
    
    /**
     * There is one private static reference per item type, fifteen in all. Each is null until
     * assigned, and the passes below read them only through null checks.
     */
    private static GalleryItem galleryInstance;
    private static ContactItem contactInstance;
    private static EventItem eventInstance;
    private static TextItem textInstance;
    private static NoteItem noteInstance;
    private static PageItem pageInstance;
    private static ServiceItem serviceInstance;
    private static ListItem listInstance;
    private static ImageItem imageInstance;
    private static VideoItem videoInstance;
    private static ProductItem productInstance;
    private static LinkItem linkInstance;
    private static MapItem mapInstance;
    private static ShareItem shareInstance;
    private static FeedItem feedInstance;    
    
    /**
     * Checks the references in a fixed order, text first and share last, and binds each non-null
     * one to a block-local variable. Null references are skipped, so calling this before any
     * reference is set completes without error.
     */
    static void init() {
    	if(textInstance != null) { TextItem item = textInstance; }
    	if(listInstance != null) { ListItem item = listInstance; }
    	if(imageInstance != null) { ImageItem item = imageInstance; }
    	if(videoInstance != null) { VideoItem item = videoInstance; }
    	if(linkInstance != null) { LinkItem item = linkInstance; }
    	if(mapInstance != null) { MapItem item = mapInstance; }
    	if(feedInstance != null) { FeedItem item = feedInstance; }
    	if(galleryInstance != null) { GalleryItem item = galleryInstance; }
    	if(productInstance != null) { ProductItem item = productInstance; }
    	if(contactInstance != null) { ContactItem item = contactInstance; }
    	if(serviceInstance != null) { ServiceItem item = serviceInstance; }
    	if(eventInstance != null) { EventItem item = eventInstance; }
    	if(noteInstance != null) { NoteItem item = noteInstance; }
    	if(pageInstance != null) { PageItem item = pageInstance; }
    	if(shareInstance != null) { ShareItem item = shareInstance; }
	}
    
    /**
     * Walks the same references in init's order with the same null checks.
     */
    static void pauseAll() {
    	if(textInstance != null) { TextItem item = textInstance; }
    	if(listInstance != null) { ListItem item = listInstance; }
    	if(imageInstance != null) { ImageItem item = imageInstance; }
    	if(videoInstance != null) { VideoItem item = videoInstance; }
    	if(linkInstance != null) { LinkItem item = linkInstance; }
    	if(mapInstance != null) { MapItem item = mapInstance; }
    	if(feedInstance != null) { FeedItem item = feedInstance; }
    	if(galleryInstance != null) { GalleryItem item = galleryInstance; }
    	if(productInstance != null) { ProductItem item = productInstance; }
    	if(contactInstance != null) { ContactItem item = contactInstance; }
    	if(serviceInstance != null) { ServiceItem item = serviceInstance; }
    	if(eventInstance != null) { EventItem item = eventInstance; }
    	if(noteInstance != null) { NoteItem item = noteInstance; }
    	if(pageInstance != null) { PageItem item = pageInstance; }
    	if(shareInstance != null) { ShareItem item = shareInstance; }
    }
    
    /**
     * Same order and null handling as pauseAll. Nothing in this code requires pauseAll to run
     * before it.
     */
    static void resumeAll() {
    	if(textInstance != null) { TextItem item = textInstance; }
    	if(listInstance != null) { ListItem item = listInstance; }
    	if(imageInstance != null) { ImageItem item = imageInstance; }
    	if(videoInstance != null) { VideoItem item = videoInstance; }
    	if(linkInstance != null) { LinkItem item = linkInstance; }
    	if(mapInstance != null) { MapItem item = mapInstance; }
    	if(feedInstance != null) { FeedItem item = feedInstance; }
    	if(galleryInstance != null) { GalleryItem item = galleryInstance; }
    	if(productInstance != null) { ProductItem item = productInstance; }
    	if(contactInstance != null) { ContactItem item = contactInstance; }
    	if(serviceInstance != null) { ServiceItem item = serviceInstance; }
    	if(eventInstance != null) { EventItem item = eventInstance; }
    	if(noteInstance != null) { NoteItem item = noteInstance; }
    	if(pageInstance != null) { PageItem item = pageInstance; }
    	if(shareInstance != null) { ShareItem item = shareInstance; }
    }
    
    /**
     * Same order and null checks as init.
     */
    static void resetAll() {
    	if(textInstance != null) { TextItem item = textInstance; }
    	if(listInstance != null) { ListItem item = listInstance; }
    	if(imageInstance != null) { ImageItem item = imageInstance; }
    	if(videoInstance != null) { VideoItem item = videoInstance; }
    	if(linkInstance != null) { LinkItem item = linkInstance; }
    	if(mapInstance != null) { MapItem item = mapInstance; }
    	if(feedInstance != null) { FeedItem item = feedInstance; }
    	if(galleryInstance != null) { GalleryItem item = galleryInstance; }
    	if(productInstance != null) { ProductItem item = productInstance; }
    	if(contactInstance != null) { ContactItem item = contactInstance; }
    	if(serviceInstance != null) { ServiceItem item = serviceInstance; }
    	if(eventInstance != null) { EventItem item = eventInstance; }
    	if(noteInstance != null) { NoteItem item = noteInstance; }
    	if(pageInstance != null) { PageItem item = pageInstance; }
    	if(shareInstance != null) { ShareItem item = shareInstance; }
    }
    
    /**
     * Same order and null checks as init.
     */
    static void clearAll() {
    	if(textInstance != null) { TextItem item = textInstance; }
    	if(listInstance != null) { ListItem item = listInstance; }
    	if(imageInstance != null) { ImageItem item = imageInstance; }
    	if(videoInstance != null) { VideoItem item = videoInstance; }
    	if(linkInstance != null) { LinkItem item = linkInstance; }
    	if(mapInstance != null) { MapItem item = mapInstance; }
    	if(feedInstance != null) { FeedItem item = feedInstance; }
    	if(galleryInstance != null) { GalleryItem item = galleryInstance; }
    	if(productInstance != null) { ProductItem item = productInstance; }
    	if(contactInstance != null) { ContactItem item = contactInstance; }
    	if(serviceInstance != null) { ServiceItem item = serviceInstance; }
    	if(eventInstance != null) { EventItem item = eventInstance; }
    	if(noteInstance != null) { NoteItem item = noteInstance; }
    	if(pageInstance != null) { PageItem item = pageInstance; }
    	if(shareInstance != null) { ShareItem item = shareInstance; }
    }

    static void releaseAll() {
    }
   
}
