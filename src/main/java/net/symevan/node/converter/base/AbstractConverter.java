/*
 * Base class for node converters: it holds the NodeAdapter passed to setAdapter and turns the
 * action state of the node from the subclass's getNode into one adapter call. Subclasses supply
 * fill, getNode and setNode. commit reads the node stored by setNode, not the node passed to fill,
 * so both setNode and setAdapter must be called before commit.
 */
package net.symevan.node.converter.base;

import net.symevan.bpm.data.xmlproxy.ExpressionTempAnnotationProxy;
import net.symevan.bpm.data.xmlproxy.manager.EsbBeanFactory;
import net.symevan.bpm.data.xmlproxy.manager.MappingBUSBean;
import net.symevan.node.adapter.NodeAdapter;
import net.symevan.node.config.NodeConstants;
import net.symevan.node.type.base.Node;

public abstract class AbstractConverter implements Converter {

    protected NodeAdapter adapter;
    public AbstractConverter() {

    }

    /**
     * Returns false when the node or the adapter is missing, or when the state is null or empty.
     * The copy, move, delete, rename, update and createdir states each trigger one adapter call
     * and then return true.
     */
    public boolean commit(){
        Node node = getNode();
        if(node != null && adapter != null){
            // The adapter is bound to the node before the state is checked, so it stays bound even
            // when commit returns false because the state is empty.
            adapter.setNode(node);
            if (node.getActState() == null || node.getActState().equals("")) {
                return false;
            } else if (node.getActState().equals(NodeConstants.ACTSTATE_COPY)) {//粘贴
                adapter.copy();
            } else if (node.getActState().equals(NodeConstants.ACTSTATE_MOVE)) {//移动
                adapter.move();
            } else if (node.getActState().equals(NodeConstants.ACTSTATE_DEL)) {//删除
                adapter.delete();
            } else if(node.getActState().equals(NodeConstants.ACTSTATE_RENAME)){//重命名
                // Rename and update both go through adapter.update.
                adapter.update();
            }else if(node.getActState().equals(NodeConstants.ACTSTATE_UPDATE)){//更新
                adapter.update();
            }else if(node.getActState().equals(NodeConstants.ACTSTATE_CREATEDIR)){//添加目录，如文件夹
                adapter.createDir();
            }else if(node.getActState().equals(NodeConstants.ACTSTATE_UPLOAD)){//上传文件，如文件夹
                
            }
            
            return true;
        }
        return false;
    }

    

    
    protected MappingBUSBean getBusById(String id){
        ExpressionTempAnnotationProxy proxy = (ExpressionTempAnnotationProxy)EsbBeanFactory.newInstance().getManagerMap().get("mapping");
        return (MappingBUSBean)proxy.getAllExpressionTempMapById().get(id);
    }

    @Override
    public void setAdapter(NodeAdapter adapter) {

        this.adapter = adapter;
    }
    protected NodeAdapter getAdapter(){
        return this.adapter;
    }
}
