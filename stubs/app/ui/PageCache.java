// Stand-in for an unidentified library interface that PageCacheImpl implements.
package app.ui;

public interface PageCache {
}
