/*
 * Final implementation of PageCache that declares no fields or methods of its own.
 */
package app.ui;

public final class PageCacheImpl implements PageCache {
}
