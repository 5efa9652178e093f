<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head><title>IEBarPanel</title></head>
<body><div id="ieBarPanel">资源管理器工具栏</div></body>
</html>
