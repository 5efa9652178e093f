/*
 * Converts a SystemAppNode: the adapter fills the node first, and then the App cached under the
 * node's name supplies the display name and possibly an icon. The cache lookup depends on the name
 * that adapter.fill left on the node, so the adapter call must come first. setNode keeps a
 * separate node for commit.
 */
package net.symevan.node.converter.container;

import net.symevan.common.cache.Cache;
import net.symevan.common.cache.CacheManagerFactory;
import net.symevan.common.org.base.App;
import net.symevan.node.config.CacheContants;
import net.symevan.node.converter.base.AbstractConverter;
import net.symevan.node.exception.NotFountNodeException;
import net.symevan.node.type.base.Node;
import net.symevan.node.type.container.SystemAppNode;

public class SystemAppNodeConverter extends AbstractConverter {

    

    private SystemAppNode node;

    public Node fill(Node node) throws NotFountNodeException {
        SystemAppNode fNode = (SystemAppNode) node;
        adapter.fill(fNode);
        Cache usm = CacheManagerFactory.getCache(CacheContants.CACHE_NODEDOMAIN, CacheContants.CACHE_NODEDOMAIN_COMMON_APP);
        // The key is the node name as it stands after adapter.fill, not the name shown once fill
        // returns.
        App app = (App) usm.get(fNode.getName());
        // A key not in the cache throws NotFountNodeException. The icon is picked by parent id. A
        // parent not listed keeps the icon set by adapter.fill.
        if (app == null) {
            throw new NotFountNodeException(fNode.getName());
        }
        // The cache key is replaced by the App's name, so the node no longer carries the key it
        // was looked up by.
        fNode.setName(app.getName());
        //图标动态
        if (app.getParentId().equals("1f844f7-12230704417-53f55559ad394")) {
            fNode.setIcon("/desktop/widgets/jdsexplorer/resouces/images/DDORes_dll_20_13.png");
        }
        if (app.getParentId().equals("440d13-1223a643171-9802fa760289c")) {
            fNode.setIcon("/desktop/widgets/jdsexplorer/resouces/images/XPsystem-desktop-11.png");
        }
        if (app.getParentId().equals("440d13-1223a63bfda-9802fa760289c")) {
            fNode.setIcon("/desktop/widgets/jdsexplorer/resouces/images/XPsystem-desktop-03.png");
        }
        if (app.getParentId().equals("440d13-1223a61d001-9802fa760289c")) {
            fNode.setIcon("/desktop/widgets/jdsexplorer/resouces/images/XPsystem-desktop-26.png");
        }
        if (app.getParentId().equals("440d13-1223a653842-9802fa760289c")) {
            fNode.setIcon("/desktop/widgets/jdsexplorer/resouces/images/XPsystem-desktop-25.png");
        }
        if (app.getParentId().equals("440d13-1223a670f05-9802fa760289c")) {
            fNode.setIcon("/desktop/widgets/jdsexplorer/resouces/images/XPsystem-desktop-24.png");
        }

        return fNode;
    }

    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = (SystemAppNode) node;
    }
}
