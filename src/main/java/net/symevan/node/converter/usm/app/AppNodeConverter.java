/*
 * Converts an AppNode: after adapter.fill, the App cached under the node's name in the USM app
 * cache sets the node's uuid and name. The returned object is the argument itself. setNode keeps
 * the node that commit acts on.
 */
package net.symevan.node.converter.usm.app;

import net.symevan.common.cache.Cache;
import net.symevan.common.cache.CacheManagerFactory;
import net.symevan.common.org.base.App;
import net.symevan.node.config.CacheContants;
import net.symevan.node.converter.base.AbstractConverter;
import net.symevan.node.exception.NotFountNodeException;
import net.symevan.node.type.base.Node;
import net.symevan.node.type.usm.app.AppNode;

public class AppNodeConverter extends AbstractConverter {
    

    private AppNode node;

    public Node fill(Node node) throws NotFountNodeException {
        AppNode fNode = (AppNode) node;
        adapter.fill(fNode);
        Cache usm = CacheManagerFactory.getCache(CacheContants.CACHE_NODEDOMAIN,CacheContants.CACHE_NODEDOMAIN_USM_APP);
        // The lookup uses the name from adapter.fill, and the result is dereferenced without a
        // null test, so the name must be cached.
        App app = (App)usm.get(fNode.getName());
        
        fNode.setUuid(app.getID());
        fNode.setName(app.getName());


        return node;
    }


    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = (AppNode) node;
    }
}
