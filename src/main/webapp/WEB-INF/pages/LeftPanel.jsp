<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head><title>LeftPanel</title></head>
<body><div id="leftPanel">资源管理器左侧面板</div></body>
</html>
