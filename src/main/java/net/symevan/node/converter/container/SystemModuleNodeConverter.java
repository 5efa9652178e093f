/*
 * Converts a SystemModuleNode: after adapter.fill, the DbModule cached under the node's name
 * supplies the icon, thumb, name, uuid and url. The cache is looked up by the name as the adapter
 * left it; that name is then overwritten with the module's name. setNode stores the node used by
 * commit.
 */
package net.symevan.node.converter.container;

import net.symevan.common.cache.Cache;
import net.symevan.common.cache.CacheManagerFactory;
import net.symevan.common.org.impl.database.DbModule;
import net.symevan.node.config.CacheContants;
import net.symevan.node.converter.base.AbstractConverter;
import net.symevan.node.exception.NotFountNodeException;
import net.symevan.node.type.base.Node;
import net.symevan.node.type.container.SystemModuleNode;

public class SystemModuleNodeConverter extends AbstractConverter {

    

    private SystemModuleNode node;

    public Node fill(Node node) throws NotFountNodeException {
        SystemModuleNode fNode = (SystemModuleNode) node;
        adapter.fill(fNode);


        Cache usm = CacheManagerFactory.getCache(CacheContants.CACHE_NODEDOMAIN, CacheContants.CACHE_NODEDOMAIN_COMMON_MODULE);
        // The result is used without a null test, so the name must be a key that is in the cache.
        DbModule mod = (DbModule) usm.get(fNode.getName());
        fNode.setIcon(mod.getIcon());
        fNode.setThumb(mod.getThumb());
        fNode.setName(mod.getName());
        fNode.setUuid(mod.getID());
        fNode.setUrl(mod.getUrl());

        return fNode;
    }
    /**
     * Returns true when url contains ".xml", ".html" or ".java" anywhere, as a substring rather
     * than a suffix. For example, "a.xml.bak" gives true, "page.htm" gives false, and null gives
     * false.
     */
    private boolean check(String url){
        
        if(url != null){
            if (url.indexOf(".xml") != -1) {
                return true;
            } 
            if (url.indexOf(".html") != -1) {
                return true;
            } 
            if (url.indexOf(".java") != -1) {
                return true;
            }else{
                return false;
            }
        }else{
            return false;
        }
    }

    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = (SystemModuleNode) node;
    }
}
