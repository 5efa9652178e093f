/*
 * Publishes the directories that InitDirector.mkDirs recorded in the shared publisher cache. For
 * each name, it copies the source directory's direct entries into a same-named folder under the
 * given publish path, then logs how long the run took.
 */
package net.symevan.node.init;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import net.symevan.common.cache.Cache;
import net.symevan.common.cache.CacheManagerFactory;
import net.symevan.common.logging.Log;
import net.symevan.common.logging.LogFactory;
import net.symevan.node.config.CacheContants;
import net.symevan.node.util.FileUtils;

public class PublishDirUtils {
	protected static Log log = LogFactory.getLog("org", PublishDirUtils.class);
	
  /**
   * For every name recorded in publisher, copies the entries directly inside its source directory
   * into publishPath/name. The target directory is created even when there is nothing to copy.
   */
  public static void publishSystem(String cacheDomain,String publishPath){
	  log.info("开始发布"+publishPath+"目录....");
	  long startTime=System.currentTimeMillis();
	  // The cacheDomain argument is not read; the publisher cache is always looked up by its fixed
	  // name.
	  Cache publisher=CacheManagerFactory.getCache(CacheContants.CACHE_PUBLISHER, CacheContants.CACHE_PUBLISHER);
	  Iterator keys=publisher.keySet().iterator();
	  while(keys.hasNext()){
		  String key=(String)keys.next();
		  String srcPath=(String)publisher.get(key);
		  String tarPath=publishPath+File.separator+key;
		  System.out.println(key+"------------"+srcPath+"------>"+tarPath);
		  File file=new File(tarPath);
		  if(!file.exists()){
			  file.mkdirs();
		  }
		  if(srcPath==null){
			  continue;
		  }
		  // listFiles returns null when srcPath is not a directory or cannot be read, so those
		  // entries keep only their empty target folder.
		  File[] files=new File(srcPath).listFiles();
		  if(files==null){
			  continue;
		  }
		  for(int i=0; i<files.length; i++){
			  File src=files[i];
			  File dst=new File(tarPath+File.separator+src.getName());
			  try {
				  // A failed copy prints its trace, and the remaining files are still copied.
				  FileUtils.copyFile(src, dst);
			  } catch (IOException e) {
				  e.printStackTrace();
			  }
		  }		 
	  }
	  long endTime=System.currentTimeMillis();
	  
	  long finish =(endTime-startTime)/1000;
	  // For example, a 1500 ms run logs as 1S:500.
	  long mFinish=(endTime-startTime)%1000;
	  log.info("************************************************");
	  log.info("------publish "+publishPath+" had finished for "+finish+"S:"+mFinish);
	  log.info("************************************************");
  } 
  
  public static void publishImage(){
	  
  }

}
