/*
 * Integration test of the node library. createSysDir builds the system folders and caches once for
 * the class. The tests then check which node type each key yields, the JSON wrappers, the
 * operations carried out on commit, key paths, publishing, workflow synchronization, flow kinds,
 * UserFilter, the admin cache, adapters and NodeUtils helpers. Keys are paths relative to the
 * library root, made absolute by NodeUtils.getAbsolute, while node keys are absolute.
 */
package net.symevan.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.BeforeClass;
import org.junit.Test;

import net.symevan.bpm.client.ActivityDef;
import net.symevan.bpm.client.ProcessDef;
import net.symevan.common.cache.Cache;
import net.symevan.common.cache.CacheManagerFactory;
import net.symevan.node.adapter.FileNodeAdapter;
import net.symevan.node.config.NodeConstants;
import net.symevan.node.converter.container.SystemAppNodeConverter;
import net.symevan.node.exception.NodeAdapterNotFoundDateSourceException;
import net.symevan.node.exception.NotFountNodeException;
import net.symevan.node.factory.FileNodeFactory;
import net.symevan.node.factory.filter.UserFilter;
import net.symevan.node.init.FlowKindInfo;
import net.symevan.node.init.InitDirector;
import net.symevan.node.init.PublishDirUtils;
import net.symevan.node.manager.AdminNodeManager;
import net.symevan.node.synchronize.SynMiddleWareFactory;
import net.symevan.node.synchronize.SynNode;
import net.symevan.node.type.base.EntityNode;
import net.symevan.node.type.base.FileNode;
import net.symevan.node.type.base.FolderNode;
import net.symevan.node.type.base.Node;
import net.symevan.node.type.container.NormalModelNode;
import net.symevan.node.type.container.SystemAppNode;
import net.symevan.node.type.container.SystemModuleNode;
import net.symevan.node.type.files.form.ActivityFormNode;
import net.symevan.node.type.files.office.ExcelNode;
import net.symevan.node.type.files.office.JPGNode;
import net.symevan.node.type.files.office.PDFNode;
import net.symevan.node.type.files.office.PPTNode;
import net.symevan.node.type.files.office.WordNode;
import net.symevan.node.type.usm.app.AppNode;
import net.symevan.node.type.usm.app.ModuleNode;
import net.symevan.node.type.usm.org.OrgNode;
import net.symevan.node.type.usm.org.PersonNode;
import net.symevan.node.type.workflow.ActivityNode;
import net.symevan.node.type.workflow.ProcessNode;
import net.symevan.node.util.NodeUtils;

public class NodeLibraryTest {

	/**
	 * Root keys of the workflow, app and org trees that createSysDir builds.
	 */
	static final String WORKFLOW = "/applicationManager/workflowCenter";
	static final String APP = "/applicationManager/appTree/app_440d13-1223a643171-9802fa760289c";
	static final String ORG = "/applicationManager/orgTree/org_org-head";

	@BeforeClass
	public static void init() {
		// Runs once before all tests; every test relies on the folders and caches it creates.
		new InitDirector().createSysDir();
	}

	static Node build(String key) {
		// A new factory for each key; build loads the key and getNode returns the typed node.
		FileNodeFactory factory = new FileNodeFactory();
		factory.build(key);
		return factory.getNode();
	}

	/** A fresh folder under FORMTEMP/develop, returned as its relative key. */
	static String folder(String name) throws IOException {
		// Deleting first means each test starts with an empty folder even after an earlier failed
		// run.
		File dir = new File(NodeUtils.getAbsolute("/develop/" + name));
		FileUtils.deleteDirectory(dir);
		dir.mkdirs();
		return "/develop/" + name;
	}

	static File file(String key, String content) throws IOException {
		File f = new File(NodeUtils.getAbsolute(key));
		// commons-io creates missing parent folders, so nested keys such as "/develop/fails/a.txt"
		// work directly.
		FileUtils.writeStringToFile(f, content, StandardCharsets.UTF_8);
		return f;
	}

	static File abs(String key) {
		return new File(NodeUtils.getAbsolute(key));
	}

	@Test
	public void createSysDirBuildsTheSystemFolders() {
		// createSysDir makes app/module, org/person and flow-type/process/activity folders and
		// fills the NodeDomain caches. The publisher cache maps an activity id to its absolute
		// folder.
		assertTrue(new File(NodeConstants.BPMHOME, "officePlatform/documentCenter/sendDocument").isDirectory());
		assertTrue(abs(APP + "/app_app-paper/mod_mod-send").isDirectory());
		assertTrue(abs(ORG + "/org_org-office/per_p-zhang").isDirectory());
		assertTrue(abs(WORKFLOW + "/公文/proc-send/act-draft").isDirectory());
		assertTrue(abs(WORKFLOW + "/默认流程/proc-leave/act-apply").isDirectory());
		assertNotNull(CacheManagerFactory.getCache("NodeDomain", "NodeDomain_app").get("documentCenter"));
		assertNotNull(CacheManagerFactory.getCache("NodeDomain", "NodeDomain_module").get("sendDocument"));
		assertNotNull(CacheManagerFactory.getCache("NodeDomain", "usmCache_person").get("per_p-zhang"));
		assertEquals(abs(WORKFLOW + "/公文/proc-send/act-draft").getPath(),
				CacheManagerFactory.getCache("publisher", "publisher").get("act-draft"));
	}

	@Test
	public void buildGivesTheTypedNodeOfAKey() throws Exception {
		// The node's name comes from the workflow data ("发文流程"), not from the folder name.
		Node process = build(WORKFLOW + "/公文/proc-send");
		assertTrue(process instanceof ProcessNode);
		assertEquals("发文流程", process.getName());
		Node activity = build(WORKFLOW + "/公文/proc-send/act-draft");
		assertTrue(activity instanceof ActivityNode);
		assertEquals("拟稿", activity.getName());
		assertEquals("公文管理", build(APP + "/app_app-paper").getName());
		assertTrue(build(APP + "/app_app-paper") instanceof AppNode);
		assertTrue(build(APP + "/app_app-paper/mod_mod-send") instanceof ModuleNode);
		assertEquals("发文", build(APP + "/app_app-paper/mod_mod-send").getName());
		assertTrue(build(ORG + "/org_org-office") instanceof OrgNode);
		assertEquals("办公室", build(ORG + "/org_org-office").getName());
		assertTrue(build(ORG + "/org_org-office/per_p-zhang") instanceof PersonNode);
		assertEquals("张三", build(ORG + "/org_org-office/per_p-zhang").getName());

		// System app and module nodes are looked up by absolute path through the node manager.
		Node sysApp = FileNodeFactory.NodeManager().getNodeById(new File(NodeConstants.BPMHOME, "officePlatform/documentCenter").getPath());
		assertTrue(sysApp instanceof SystemAppNode);
		assertEquals("公文管理", sysApp.getName());
		assertEquals("/desktop/widgets/jdsexplorer/resouces/images/XPsystem-desktop-11.png", sysApp.getIcon());
		Node sysModule = FileNodeFactory.NodeManager().getNodeById(new File(NodeConstants.BPMHOME, "officePlatform/documentCenter/sendDocument").getPath());
		assertTrue(sysModule instanceof SystemModuleNode);
		assertEquals("document/send.html", ((SystemModuleNode) sysModule).getUrl());
		SystemAppNodeConverter appConverter = new SystemAppNodeConverter();
		// An app folder that is not in the cache makes fill throw NotFountNodeException.
		appConverter.setAdapter(new FileNodeAdapter(new File(NodeConstants.BPMHOME, "officePlatform/noSuchApp").getPath()));
		try {
			appConverter.fill(new SystemAppNode());
			throw new AssertionError("an app missing from the cache must be refused");
		} catch (NotFountNodeException expected) {
		}

		String forms = WORKFLOW + "/公文/proc-send/act-check";
		// The main_ prefix marks the main form, and it gets a different icon from the plain form.
		file(forms + "/main_申请表.html", "<html></html>");
		file(forms + "/附表.html", "<html></html>");
		Node main = build(forms + "/main_申请表.html");
		assertTrue(main instanceof ActivityFormNode);
		assertEquals("/desktop/widgets/jdsexplorer/resouces/images/ieframe_dll_10_13.png", main.getIcon());
		assertEquals("/desktop/widgets/jdsexplorer/resouces/images/ieframe_dll_14_22.png", build(forms + "/附表.html").getIcon());
		// Empties act-check again so the activity folder is left as createSysDir made it.
		FileUtils.cleanDirectory(abs(forms));

		String office = folder("office");
		// The extension decides the node type, and txt falls back to exactly FileNode.
		for (String ext : new String[] { "pdf", "doc", "xls", "ppt", "jpg", "txt" }) {
			file(office + "/a." + ext, "x");
		}
		assertTrue(build(office + "/a.pdf") instanceof PDFNode);
		assertTrue(build(office + "/a.doc") instanceof WordNode);
		assertTrue(build(office + "/a.xls") instanceof ExcelNode);
		assertTrue(build(office + "/a.ppt") instanceof PPTNode);
		assertTrue(build(office + "/a.jpg") instanceof JPGNode);
		assertEquals(FileNode.class, build(office + "/a.txt").getClass());
		// A plain folder is exactly FolderNode, while /develop and appTree are NormalModelNode.
		assertEquals(FolderNode.class, build(office).getClass());
		assertTrue(build("/develop") instanceof NormalModelNode);
		assertTrue(build("/applicationManager/appTree") instanceof NormalModelNode);
	}

	@Test
	public void templatesWrapTheChildren() throws Exception {
		String dir = folder("json");
		abs(dir + "/sub").mkdir();
		// 1500 'x' characters make 1500 bytes in UTF-8, which the wrapper reports as "2KB".
		file(dir + "/b.txt", new String(new char[1500]).replace('\0', 'x'));
		// A fixed time makes the formatted modiftime exact.
		abs(dir + "/b.txt").setLastModified(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2020-01-02 15:04:05").getTime());
		FileNodeFactory factory = new FileNodeFactory();
		factory.build(dir);

		List<FileNodeFactory.WrapNode> all = factory.toFolderJSONTemplate();
		// The two children come in key order: b.txt (file) before sub (folder).
		assertEquals(2, all.size());
		assertEquals("b.txt", all.get(0).getName());
		assertEquals(dir + "/b.txt", all.get(0).getKey());
		assertEquals("2KB", all.get(0).getSize());
		assertFalse(all.get(0).isFileORfolder());
		assertEquals("2020-01-02 15:04:05", all.get(0).getModiftime());
		assertTrue(all.get(1).isFileORfolder());

		// The tree template keeps folders only.
		List<FileNodeFactory.WrapNode> tree = factory.toTreeJSONTemplate();
		assertEquals(1, tree.size());
		assertEquals("sub", tree.get(0).getName());
	}

	@Test
	public void commitCopiesMovesDeletesCreatesRenamesAndUpdates() throws Exception {
		String dir = folder("ops");
		abs(dir + "/to").mkdir();
		file(dir + "/from/a.txt", "a");

		FileNodeFactory factory = new FileNodeFactory();
		factory.build(dir + "/from");
		// commit carries out the recorded copy, which lands as to/from/a.txt.
		assertTrue(factory.copyTo(dir + "/to"));
		assertTrue(factory.commit());
		assertTrue(abs(dir + "/to/from/a.txt").isFile());

		factory.build(dir + "/from");
		// The destination moved does not exist yet, and the result is moved/from/a.txt with the
		// source gone.
		assertTrue(factory.moveTo(dir + "/moved"));
		factory.commit();
		assertFalse(abs(dir + "/from").exists());
		assertTrue(abs(dir + "/moved/from/a.txt").isFile());

		factory.build(dir + "/moved/from");
		factory.delete();
		factory.commit();
		assertFalse(abs(dir + "/moved/from").exists());

		// With 新建文件夹(1) already present, create makes 新建文件夹(2).
		abs(dir + "/to/新建文件夹(1)").mkdir();
		factory.build(dir + "/to");
		factory.create();
		factory.commit();
		assertTrue(abs(dir + "/to/新建文件夹(2)").isDirectory());

		factory.build(dir + "/to/from");
		factory.getNode().setActState(NodeConstants.ACTSTATE_RENAME);
		((EntityNode) factory.getNode()).setTarget("renamed");
		factory.commit();
		assertTrue(abs(dir + "/to/renamed/a.txt").isFile());

		file(dir + "/forms/one.html", "1");
		file(dir + "/forms/two.html", "2");
		file(dir + "/forms/domain_three.html", "3");
		Date time = new Date(1500000000000L);
		// Updating a form also makes it the main form: one.html becomes main_one.html with the
		// given time.
		factory.build(dir + "/forms/one.html");
		factory.update(Collections.singletonMap("setModiftime", time));
		factory.commit();
		assertEquals(time.getTime(), abs(dir + "/forms/main_one.html").lastModified());
		// Making two.html main turns main_one.html back into one.html, so one main form stays in
		// the folder.
		factory.build(dir + "/forms/two.html");
		factory.update(Collections.singletonMap("setModiftime", time));
		factory.commit();
		assertTrue(abs(dir + "/forms/one.html").isFile());
		assertTrue(abs(dir + "/forms/main_two.html").isFile());
		Date later = new Date(1600000000000L);
		// Updating a form that is already main keeps its name and only sets the time, and the
		// domain_ file is never renamed.
		factory.build(dir + "/forms/main_two.html");
		factory.update(Collections.singletonMap("setModiftime", later));
		factory.commit();
		assertEquals(later.getTime(), abs(dir + "/forms/main_two.html").lastModified());
		assertTrue(abs(dir + "/forms/domain_three.html").isFile());
		// An adapter made directly, given the updated node, reports update as true.
		FileNodeAdapter adapter = new FileNodeAdapter(abs(dir + "/forms/one.html").getPath());
		factory.build(dir + "/forms/one.html");
		factory.update(Collections.singletonMap("setModiftime", time));
		adapter.setNode(factory.getNode());
		assertTrue(adapter.update());
	}

	@Test
	public void keyPathWalksUpTheParents() {
		FileNodeFactory factory = new FileNodeFactory();
		factory.build(WORKFLOW + "/公文/proc-send/act-draft");
		// Each key from the node up through its parents is followed by a comma, ending at
		// /applicationManager; the keys are relative, while getKey is absolute.
		assertEquals(WORKFLOW + "/公文/proc-send/act-draft," + WORKFLOW + "/公文/proc-send," + WORKFLOW + "/公文,"
				+ WORKFLOW + ",/applicationManager,", factory.toKeyPath());
		assertEquals(abs(WORKFLOW + "/公文/proc-send/act-draft").getPath(), factory.getNode().getKey());
	}

	@Test
	public void publishCopiesTheRecordedFolders() throws IOException {
		file(WORKFLOW + "/默认流程/proc-leave/act-apply/form.html", "f");
		File target = new File(NodeConstants.BPMHOME, "published");
		// publishSystem copies the folders recorded in the publisher cache into target. The
		// activity folder appears both at the top level and under its process name.
		PublishDirUtils.publishSystem("publisher", target.getPath());
		assertEquals("f", FileUtils.readFileToString(new File(target, "act-apply/form.html"), StandardCharsets.UTF_8));
		assertTrue(new File(target, "proc-leave/act-apply").isDirectory());
		// Removes the file so that other tests see the folder as built.
		abs(WORKFLOW + "/默认流程/proc-leave/act-apply/form.html").delete();
	}

	@Test
	public void syncsFollowTheWorkflowDefinitions() throws Exception {
		Cache processes = CacheManagerFactory.getCache("NodeDomain", "workflowCache_process");
		Cache activities = CacheManagerFactory.getCache("NodeDomain", "workflowCache_activity");
		ProcessDef send = (ProcessDef) processes.get("proc-send");
		ProcessDef receive = (ProcessDef) processes.get("proc-receive");
		List<ActivityDef> acts = new ArrayList<ActivityDef>(send.getActiveProcessDefVersion().getAllActivityDefs());
		SynNode processSyn = SynMiddleWareFactory.getInstance().getSynNode(ProcessDef.class);
		SynNode activitySyn = SynMiddleWareFactory.getInstance().getSynNode(ActivityDef.class);
		try {
			// acts.get(1) is act-check, as the assertions show. Deleting it removes its folder and
			// its cache entry.
			assertTrue(activitySyn.deleteNode(acts.get(1)));
			assertFalse(abs(WORKFLOW + "/公文/proc-send/act-check").exists());
			assertFalse(activities.containsKey("act-check"));
			// After updateNode(first, second), the first activity's folder and cache entry are
			// gone and the second's folder exists.
			assertTrue(activitySyn.updateNode(acts.get(0), acts.get(1)));
			assertFalse(abs(WORKFLOW + "/公文/proc-send/act-draft").exists());
			assertTrue(abs(WORKFLOW + "/公文/proc-send/act-check").isDirectory());
			assertFalse(activities.containsKey("act-draft"));
			assertTrue(activitySyn.addNode(acts.get(0)));
			assertTrue(abs(WORKFLOW + "/公文/proc-send/act-draft").isDirectory());
			assertTrue(activities.containsKey("act-draft"));

			assertTrue(processSyn.deleteNode(send));
			assertFalse(abs(WORKFLOW + "/公文/proc-send").exists());
			assertFalse(processes.containsKey("proc-send"));
			// After this, proc-send holds act-sign and proc-receive is no longer cached.
			assertTrue(processSyn.updateNode(receive, send));
			assertTrue(abs(WORKFLOW + "/公文/proc-send/act-sign").isDirectory());
			assertFalse(processes.containsKey("proc-receive"));
			assertTrue(processSyn.addNode(receive));
			assertTrue(abs(WORKFLOW + "/公文/proc-receive").isDirectory());
			// proc-leave's folder under 默认流程 disappears.
			processSyn.updateNode(processes.get("proc-leave"), send);
			assertFalse(abs(WORKFLOW + "/默认流程/proc-leave").exists());

			// Folders that match no workflow definition, left for commonSyn to clear.
			abs(WORKFLOW + "/公文/proc-gone").mkdirs();
			abs(WORKFLOW + "/旧分类/proc-old").mkdirs();
		} finally {
			// In finally, so the folders are brought back in line with the definitions even when
			// an assertion fails. The stray folders go, and act-draft and proc-receive return.
			processSyn.commonSyn();
		}
		assertFalse(abs(WORKFLOW + "/公文/proc-gone").exists());
		assertFalse(abs(WORKFLOW + "/旧分类").exists());
		assertTrue(abs(WORKFLOW + "/公文/proc-send/act-draft").isDirectory());
		assertTrue(processes.containsKey("proc-receive"));
		// act-sign, left in proc-send by the swap, is removed by hand.
		FileUtils.deleteDirectory(abs(WORKFLOW + "/公文/proc-send/act-sign"));
	}

	@Test
	public void flowKindsComeFromBpmFlowtype() {
		FlowKindInfo info = new FlowKindInfo();
		// Three flow kinds are read from BPM_FLOWTYPE, and the map takes a Chinese name to its
		// English id.
		assertEquals(3, info.getFlowKindList(null).length);
		assertEquals("document", info.getFlowIdNameMap().get("公文"));
		assertEquals("default", info.getFlowIdNameMap().get("默认流程"));
	}

	@Test
	public void userFilterGivesOnlyAChild() {
		Node process = build(WORKFLOW + "/公文/proc-send");
		String child = abs(WORKFLOW + "/公文/proc-send/act-draft").getPath();
		// The filter keeps only the node's children whose keys are listed; a key that is not a
		// child, such as the workflow root, gives an empty list.
		List<Node> rs = new UserFilter().filter(process, new Object[] { child });
		assertEquals(1, rs.size());
		assertEquals(child, rs.get(0).getKey());
		assertTrue(new UserFilter().filter(process, new Object[] { abs(WORKFLOW).getPath() }).isEmpty());
	}

	@Test
	public void adminCacheAddsRefreshesAndRemoves() {
		AdminNodeManager manager = (AdminNodeManager) FileNodeFactory.NodeManager();
		Node a = build("/develop");
		Node b = build("/applicationManager/appTree");
		int size = manager.adminCache.size();
		manager.addCache("old", a);
		assertEquals(size + 1, manager.adminCache.size());
		// refCache drops the old key and stores the node under its own key.
		manager.refCache("old", b);
		assertNull(manager.adminCache.get("old"));
		assertEquals(b, manager.adminCache.get(b.getKey()));
		manager.removeCache(b.getKey());
		assertEquals(size, manager.adminCache.size());
		// Removing a key that is not there must not throw.
		manager.removeCache("no-such-node");
	}

	@Test
	public void adapterKnowsWhatExists() throws Exception {
		File f = file("/develop/exists.txt", "x");
		// isExist is true for both a file and a folder.
		assertTrue(new FileNodeAdapter(f.getPath()).isExist());
		assertTrue(new FileNodeAdapter(f.getParent()).isExist());
		assertFalse(new FileNodeAdapter(f.getPath() + ".missing").isExist());
		try {
			// The AbstractNodeAdapter constructor refuses a null source.
			new FileNodeAdapter(null);
			throw new AssertionError("a missing source must be refused");
		} catch (NodeAdapterNotFoundDateSourceException expected) {
		}
	}

	@Test
	public void adapterReportsWhatFails() throws Exception {
		String dir = folder("fails");
		file(dir + "/a.txt", "a");
		FileNodeFactory factory = new FileNodeFactory();
		factory.build(dir + "/a.txt");
		EntityNode en = (EntityNode) factory.getNode();
		en.setSource(en.getKey());
		// The target's folder does not exist, so copy and move both fail and the source file
		// stays.
		en.setTarget(abs(dir + "/missing/a.txt").getPath());
		FileNodeAdapter adapter = new FileNodeAdapter(en.getKey());
		adapter.setNode(en);
		assertFalse(adapter.copy());
		assertFalse(adapter.move());
		assertTrue(abs(dir + "/a.txt").isFile());
		// An existing folder is not created again, and createDir reports false.
		assertFalse(new FileNodeAdapter(abs(dir).getPath()).createDir());
	}

	@Test
	public void childIdsAndFilePatternsGoByTheLastSegment() {
		// Each child id is re-based onto the new parent by its last segment: /from/b/c.txt under
		// /to becomes /to/c.txt.
		assertEquals(Collections.singleton(NodeUtils.Concat("/to", "c.txt")),
				NodeUtils.refreshChildId("/to", Collections.singleton(new File("/from/b", "c.txt").getPath())));
		// Segments are compared in turn, and "*.html" in the pattern's last segment matches any
		// .html name.
		assertTrue(NodeUtils.FileLike(new String[] { "forms", "*.html" }, new String[] { "forms", "a.html" }));
		assertFalse(NodeUtils.FileLike(new String[] { "forms", "*.html" }, new String[] { "forms", "README" }));
	}

	/**
	 * "/" is dropped, while "=" is kept, as the expected value shows.
	 */
	@Test
	public void generatedNameIsTheBase64OfTheMd5LessSpecialCharacters() {
		// MD5("abc") in Base64 is kAFQmDzST7DWlj99KOF/cg==
		assertEquals("kAFQmDzST7DWlj99KOFcg==", NodeUtils.generateName("abc"));
	}
}
