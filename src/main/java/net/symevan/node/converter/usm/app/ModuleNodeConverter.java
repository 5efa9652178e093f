/*
 * Converts a ModuleNode: after adapter.fill, the DbModule cached under the node's name in the USM
 * module cache sets the icon, thumb, name and uuid, but not the url. The returned object is the
 * argument itself, and setNode stores the node used by commit.
 */
package net.symevan.node.converter.usm.app;

import net.symevan.common.cache.Cache;
import net.symevan.common.cache.CacheManagerFactory;
import net.symevan.common.org.impl.database.DbModule;
import net.symevan.node.config.CacheContants;
import net.symevan.node.converter.base.AbstractConverter;
import net.symevan.node.exception.NotFountNodeException;
import net.symevan.node.type.base.Node;
import net.symevan.node.type.usm.app.ModuleNode;

public class ModuleNodeConverter extends AbstractConverter {


    private ModuleNode node;

    public Node fill(Node node) throws NotFountNodeException {
        ModuleNode fNode = (ModuleNode) node;
        adapter.fill(fNode);
        
        
        Cache usm = CacheManagerFactory.getCache(CacheContants.CACHE_NODEDOMAIN,CacheContants.CACHE_NODEDOMAIN_USM_MODULE);
        // The key is the name that adapter.fill left on the node. It is replaced by mod.getName()
        // two lines below.
        DbModule mod = (DbModule)usm.get(fNode.getName());
        fNode.setIcon(mod.getIcon());
        fNode.setThumb(mod.getThumb());
        fNode.setName(mod.getName());
        fNode.setUuid(mod.getID());

        return node;
    }


    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = (ModuleNode) node;
    }
}
