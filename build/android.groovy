// Android build step for a Maven-only build; run by gmavenplus at generate-sources.
// Bindings from gmavenplus: project (MavenProject), session, log.
//  0. src/main/java and stubs/, less the files that build/excluded.txt leaves out, are linked into
//     target/generated-sources/app, the one source root that kotlinc and javac compile
//  1. every <type>aar</type> dependency: unpack to target/aar/<group>/<artifact>-<version>/,
//     put its classes.jar (and libs/*.jar) on the compile/test classpath in place of the .aar;
//     classes that still name the old support library (ARouter) are jetified to AndroidX
//  2. merge the app manifest with the AARs' manifests -> target/android/AndroidManifest.xml
//  3. aapt (Debian's aapt1, API 29 framework-res) -> target/android/resources.ap_ + R.txt; then
//     R.java (one id space) for the app package, android.extraPackages and every AAR package
//     that has resources -> target/generated-sources/r (added as a compile source root)
//  4. com/android/tools/test_config.properties for Robolectric's binary resources mode
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.w3c.dom.Element
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.Remapper
import java.nio.file.Files
import java.util.zip.ZipEntry

def props = project.properties
def prop = { String k, String d -> (session.userProperties[k] ?: props[k] ?: d) as String }
File basedir = project.basedir
File target = new File(project.build.directory)
File aarRoot = new File(target, 'aar')
File androidDir = new File(target, 'android')
File rDir = new File(target, 'generated-sources/r')
String aapt = prop('android.aapt', 'aapt')
String frameworkRes = prop('android.frameworkRes', '/usr/share/android-framework-res/framework-res.apk')
File appManifest = new File(basedir, prop('android.manifest', 'src/main/AndroidManifest.xml'))
File appRes = new File(basedir, prop('android.res', 'src/main/res'))
File appAssets = new File(basedir, prop('android.assets', 'src/main/assets'))
List<String> extraPackages = prop('android.extraPackages', '').split('[:,\\s]+').findAll { it } as List
// attributes/values that framework-res API 29 does not define; lines using them are dropped
// from the AARs' res/values*/*.xml (see filterRes)
List<String> unknownFrameworkAttrs = prop('android.dropFrameworkAttrs', 'lStar').split('[:,\\s]+').findAll { it } as List
int maxResApi = prop('android.maxResApi', '29') as int

// ---------------------------------------------------------------- 0. sources
File appSrc = new File(target, 'generated-sources/app')
File excludedList = new File(prop('android.excluded', 'build/excluded.txt'))
if (!excludedList.absolute) excludedList = new File(basedir, excludedList.path)
List<String> excluded = excludedList.exists() ? excludedList.readLines('UTF-8').collect { it.replaceAll(/#.*/, '').trim() }.findAll { it } : []
appSrc.deleteDir()
appSrc.mkdirs()
int staged = 0
['src/main/java', 'stubs'].each { String rootName ->
    File root = new File(basedir, rootName)
    if (!root.directory) return
    root.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
        if (!(f.name.endsWith('.java') || f.name.endsWith('.kt'))) return
        String rel = root.toPath().relativize(f.toPath()).toString()
        String path = rootName + '/' + rel
        if (excluded.any { path == it || (it.endsWith('/') && path.startsWith(it)) }) return
        File link = new File(appSrc, rel)
        if (link.exists()) throw new IllegalStateException("${path} stands in src/main/java and in stubs/")
        link.parentFile.mkdirs()
        Files.createSymbolicLink(link.toPath(), f.toPath())
        staged++
    }
}
log.info("android: ${staged} source files staged, ${excluded.size()} entries left out by ${excludedList.name}")

if (!new File(frameworkRes).isFile()) {
    throw new IllegalStateException("${frameworkRes} not found: apt-get install aapt android-framework-res (or set -Dandroid.frameworkRes=)")
}
try { new ProcessBuilder(aapt, 'version').redirectErrorStream(true).start().waitFor() }
catch (IOException e) { throw new IllegalStateException("'${aapt}' not runnable: apt-get install aapt (or set -Dandroid.aapt=)", e) }

String ANDROID = 'http://schemas.android.com/apk/res/android'
String TOOLS = 'http://schemas.android.com/tools'
def dbf = DocumentBuilderFactory.newInstance()
dbf.namespaceAware = true
def parseXml = { File f -> dbf.newDocumentBuilder().parse(f) }
def elements = { node -> (0..<node.childNodes.length).collect { node.childNodes.item(it) }.findAll { it instanceof Element } }

// ---------------------------------------------------------------- 1. AARs
def jarHandler = { String type ->
    def h = new DefaultArtifactHandler(type)
    h.extension = type
    h.language = 'java'
    h.addedToClasspath = true
    h
}

def unzip = { File zip, File dir ->
    String root = dir.canonicalPath + File.separator
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            File out = new File(dir, e.name)
            if (!out.canonicalPath.startsWith(root)) throw new IllegalStateException("bad zip entry ${e.name} in $zip")
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> os << z.getInputStream(e) }
        }
    }
}

// Debian's aapt is aapt1 with the API 29 framework; AARs are built for aapt2. Per AAR res dir:
//  - drop folders qualified for a newer API level (values-v31, ...): they name API 30+ things
//  - drop value lines naming framework attributes newer than API 29 (android:lStar, ...)
//  - expand <macro> resources (aapt2-only, material >= 1.8) into their @macro/ references
//  - <attr format=".." name="android:x"/> inside a declare-styleable re-declares a framework
//    attribute: aapt1 says 'already been defined' (constraintlayout 2.1.4); drop the format
//  - <id name="x"/> (aapt2 shorthand, activity/lifecycle/savedstate) -> <item type="id" name="x"/>
//  - <dimen>30%</dimen> (aapt2 accepts fractions there) -> <item type="dimen" format="fraction">
String FILTER_VERSION = '8'
def filterRes = { File res ->
    if (!res.directory) return
    res.eachDir { d ->
        def m = d.name =~ /-v(\d+)(?:-|$)/
        if (m.find() && (m.group(1) as int) > maxResApi) { d.deleteDir() }
    }
    def dropLine = unknownFrameworkAttrs ? ~("android:(${unknownFrameworkAttrs.join('|')})\\b") : null
    def macros = [:]
    res.eachDirMatch(~/values.*/) { d ->
        d.eachFileMatch(~/.*\.xml/) { f ->
            String text = f.getText('UTF-8')
            String orig = text
            text = text.replaceAll(~/(?s)[ \t]*<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>\s*?\n?/) { all, name, value ->
                macros[name] = value.trim(); ''
            }
            text = text.replaceAll(~/<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*<\/dimen>/) { all, n, v -> "<item name=\"${n}\" type=\"dimen\" format=\"fraction\">${v}</item>" }
            text = text.replaceAll(~/<id\s+name="([^"]+)"\s*\/>/) { all, n -> "<item type=\"id\" name=\"${n}\"/>" }
            text = text.replaceAll(~/<attr\s+([^>]*?)format="[^"]*"\s*([^>]*?)name="(android:[^"]+)"/) { all, a, b, n -> "<attr ${a}${b}name=\"${n}\"" }
            text = text.replaceAll(~/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"/) { all, n -> "<attr name=\"${n}\"" }
            if (dropLine != null) text = text.readLines().findAll { !(it =~ dropLine) }.join('\n') + '\n'
            if (text != orig) f.write(text, 'UTF-8')
        }
    }
    // aapt1 does not see ids declared further down the same file: '@id/x' before '@+id/x'
    // (material's clock/timepicker layouts) -> declare at every use
    res.eachDir { d ->
        if (d.name.startsWith('values')) return
        d.eachFileMatch(~/.*\.xml/) { f ->
            String text = f.getText('UTF-8')
            if (text.contains('"@id/')) f.write(text.replace('"@id/', '"@+id/'), 'UTF-8')
        }
    }
    if (macros) {
        res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            if (!f.name.endsWith('.xml')) return
            String text = f.getText('UTF-8')
            if (!text.contains('@macro/')) return
            f.write(text.replaceAll(~/@macro\/([A-Za-z0-9_.]+)/) { all, n ->
                if (!macros.containsKey(n)) throw new IllegalStateException("unknown macro $n in $f")
                macros[n]
            }, 'UTF-8')
        }
    }
}

// Jetifier: pre-AndroidX libraries (ARouter, SmartRefreshLayout kernel) name the old support
// library's classes; they are renamed to their AndroidX classes as Gradle's jetifier would
def supportToX = [
    'android/support/annotation/': 'androidx/annotation/',
    'android/support/v4/app/ActivityCompat': 'androidx/core/app/ActivityCompat',
    'android/support/v4/app/ActivityOptionsCompat': 'androidx/core/app/ActivityOptionsCompat',
    'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v4/view/NestedScrollingChild': 'androidx/core/view/NestedScrollingChild',
    'android/support/v4/view/NestedScrollingChildHelper': 'androidx/core/view/NestedScrollingChildHelper',
    'android/support/v4/view/NestedScrollingParent': 'androidx/core/view/NestedScrollingParent',
    'android/support/v4/view/NestedScrollingParentHelper': 'androidx/core/view/NestedScrollingParentHelper',
    'android/support/v4/view/ScrollingView': 'androidx/core/view/ScrollingView',
    'android/support/v4/view/ViewCompat': 'androidx/core/view/ViewCompat',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
]
def jetifier = new Remapper() {
    @Override String map(String name) {
        def e = supportToX.find { k, v -> name == k || name.startsWith(k.endsWith('/') ? k : k + '$') }
        e == null ? name : e.value + name.substring(e.key.length())
    }
    // class names written as strings (ARouter's annotation processor looks classes up by name)
    @Override Object mapValue(Object value) {
        if (value instanceof String && value.startsWith('android.support.')) {
            return map(value.replace('.', '/')).replace('/', '.')
        }
        return super.mapValue(value)
    }
}
def jetify = { File jar ->
    // AndroidX's own jars keep some classes under android/support/ (AIDL stubs): not theirs to rename
    if (new ZipFile(jar).withCloseable { z -> z.entries().any { it.name.startsWith('android/support/') } }) return
    File tmp = new File(jar.path + '.tmp')
    boolean changed = false
    new ZipFile(jar).withCloseable { z ->
        tmp.withOutputStream { os ->
            def zos = new ZipOutputStream(os)
            z.entries().each { e ->
                byte[] data = z.getInputStream(e).bytes
                if (e.name.endsWith('.class') && (new String(data, 'ISO-8859-1').contains('android/support/') || new String(data, 'ISO-8859-1').contains('android.support.'))) {
                    def cw = new ClassWriter(0)
                    new ClassReader(data).accept(new ClassRemapper(cw, jetifier), 0)
                    data = cw.toByteArray()
                    changed = true
                }
                zos.putNextEntry(new ZipEntry(e.name))
                zos.write(data)
                zos.closeEntry()
            }
            zos.close()
        }
    }
    if (changed) { jar.delete(); tmp.renameTo(jar) } else tmp.delete()
}

// ARouter's annotation processor, jetified like the AARs, goes to the local repository as
// com.alibaba:arouter-compiler:1.5.2-androidx for the kapt execution (a plugin dependency here)
def routeCompiler = new File(Class.forName('com.alibaba.android.arouter.compiler.processor.RouteProcessor', false, this.class.classLoader)
        .protectionDomain.codeSource.location.toURI())
File compilerDir = new File(session.localRepository.basedir, 'com/alibaba/arouter-compiler/1.5.2-androidx')
File compilerJar = new File(compilerDir, 'arouter-compiler-1.5.2-androidx.jar')
if (!compilerJar.exists() || compilerJar.lastModified() < routeCompiler.lastModified()) {
    compilerDir.mkdirs()
    File tmpJar = new File(compilerDir, 'tmp.jar')
    Files.copy(routeCompiler.toPath(), tmpJar.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING)
    jetify(tmpJar)
    tmpJar.renameTo(compilerJar)
    File pom = new File(routeCompiler.parentFile, 'arouter-compiler-1.5.2.pom')
    new File(compilerDir, 'arouter-compiler-1.5.2-androidx.pom').text = pom.text.replaceFirst('<version>1.5.2</version>', '<version>1.5.2-androidx</version>')
}

def libs = []
def extraArtifacts = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.baseVersion}")
    File classes = new File(dir, 'classes.jar')
    if (a.file.name.endsWith('.aar')) {
        File stamp = new File(dir, '.unpacked')
        String key = "${a.file.absolutePath} ${a.file.lastModified()} ${maxResApi} ${unknownFrameworkAttrs} ${FILTER_VERSION}"
        if (!stamp.exists() || stamp.text != key) {
            dir.deleteDir()
            dir.mkdirs()
            unzip(a.file, dir)
            filterRes(new File(dir, 'res'))
            if (!classes.exists()) new ZipOutputStream(new FileOutputStream(classes)).close()
            jetify(classes)
            stamp.text = key
        }
        a.file = classes
    }
    a.artifactHandler = jarHandler('aar')
    File libsDir = new File(dir, 'libs')
    if (libsDir.directory) libsDir.eachFileMatch(~/.*\.jar/) { j ->
        def x = new DefaultArtifact(a.groupId, "${a.artifactId}__${j.name - '.jar'}", a.version, a.scope, 'jar', null, jarHandler('jar'))
        x.file = j
        extraArtifacts << x
    }
    File mf = new File(dir, 'AndroidManifest.xml')
    String pkg = mf.exists() ? parseXml(mf).documentElement.getAttribute('package') : null
    File res = new File(dir, 'res')
    boolean hasRes = res.directory && res.listFiles().any { it.directory && it.list().length > 0 }
    File rTxt = new File(dir, 'R.txt')
    boolean hasSymbols = hasRes || (rTxt.exists() && rTxt.length() > 0)
    File assets = new File(dir, 'assets')
    libs << [artifact: a, dir: dir, pkg: pkg, manifest: mf.exists() ? mf : null,
             res: hasRes ? res : null, hasSymbols: hasSymbols, assets: assets.directory ? assets : null]
}
project.artifacts.addAll(extraArtifacts)
log.info("android: ${libs.size()} AARs on the classpath (${libs.count { it.res }} with resources)")

// ---------------------------------------------------------------- 2. manifest merge
androidDir.mkdirs()
def doc = parseXml(appManifest)
Element manifestEl = doc.documentElement
String appPkg = prop('android.package', manifestEl.getAttribute('package'))
Element appEl = elements(manifestEl).find { it.localName == 'application' }
if (appEl == null) { appEl = doc.createElement('application'); manifestEl.appendChild(appEl) }
def nameOf = { Element e -> e.getAttributeNS(ANDROID, 'name') }
def keyOf = { Element e -> e.localName + '|' + nameOf(e) }
def componentTags = ['activity', 'activity-alias', 'service', 'receiver', 'provider']
def absolutize = { Element e, String pkg ->
    String n = nameOf(e)
    if (pkg && componentTags.contains(e.localName) && n.startsWith('.')) e.setAttributeNS(ANDROID, 'android:name', pkg + n)
}
def mergeInto
mergeInto = { Element into, Element from, String pkg ->
    def existing = elements(into).collectEntries { [(keyOf(it)): it] }
    elements(from).each { Element c ->
        absolutize(c, pkg)
        String k = keyOf(c)
        if (nameOf(c) && existing[k] != null) {
            mergeInto(existing[k], c, pkg)          // e.g. androidx.startup provider: merge its <meta-data>
        } else if (!nameOf(c) || existing[k] == null) {
            def imported = doc.importNode(c, true)
            into.appendChild(imported)
            if (nameOf(c)) existing[k] = imported
        }
    }
}
libs.findAll { it.manifest }.each { lib ->
    Element lm = parseXml(lib.manifest).documentElement
    elements(lm).each { Element c ->
        if (c.localName in ['uses-permission', 'uses-permission-sdk-23', 'permission', 'uses-feature']) {
            if (!elements(manifestEl).any { keyOf(it) == keyOf(c) }) manifestEl.insertBefore(doc.importNode(c, true), appEl)
        } else if (c.localName == 'application') {
            mergeInto(appEl, c, lib.pkg)
        }
    }
}
// placeholders and tools:* attributes
def walk
walk = { Element e ->
    (0..<e.childNodes.length).collect { e.childNodes.item(it) }
        .findAll { it.nodeType == org.w3c.dom.Node.TEXT_NODE && !it.textContent.trim() }
        .each { e.removeChild(it) }
    def attrs = (0..<e.attributes.length).collect { e.attributes.item(it) }
    attrs.each { at ->
        if (at.namespaceURI == TOOLS) e.removeAttributeNode(at)
        else if (at.value.contains('${applicationId}')) at.value = at.value.replace('${applicationId}', appPkg)
    }
    elements(e).each { walk(it) }
}
walk(manifestEl)
manifestEl.removeAttribute('xmlns:tools')
File mergedManifest = new File(androidDir, 'AndroidManifest.xml')
def tf = TransformerFactory.newInstance().newTransformer()
tf.setOutputProperty(OutputKeys.INDENT, 'yes')
tf.setOutputProperty('{http://xml.apache.org/xslt}indent-amount', '4')
mergedManifest.withOutputStream { tf.transform(new DOMSource(doc), new StreamResult(it)) }

// ---------------------------------------------------------------- 3. aapt + R classes
// aapt packages resources.ap_ and writes the app's symbol table (R.txt). R.java is then written
// per package from that table: the app package and android.extraPackages get every symbol; each
// AAR package gets the symbols its own R.txt lists (what AGP does). aapt's own
// --extra-packages would copy the full table into all ~70 packages (~180 MB of Java).
File apk = new File(androidDir, 'resources.ap_')
File aaptGen = new File(androidDir, 'aapt-gen')
[rDir, aaptGen].each { it.deleteDir(); it.mkdirs() }
List<String> cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay',
                    '-M', mergedManifest.path, '-I', frameworkRes,
                    '-J', aaptGen.path, '-F', apk.path, '--output-text-symbols', androidDir.path]
if (appRes.directory) cmd += ['-S', appRes.path]          // first -S wins over later ones
libs.findAll { it.res }.each { cmd += ['-S', it.res.path] }
if (appAssets.directory) cmd += ['-A', appAssets.path]
libs.findAll { it.assets }.each { cmd += ['-A', it.assets.path] }
log.info("android: aapt package -> ${apk}")
log.debug(cmd.join(' '))
def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
String out = proc.inputStream.text
int rc = proc.waitFor()
if (rc != 0) {
    log.error(out)
    throw new IllegalStateException("aapt failed with exit code ${rc}; command: ${cmd.join(' ')}")
}
if (out.trim()) log.debug(out)

// R.txt: 'int <type> <name> <id>', 'int[] styleable <name> { ids }', 'int styleable <name>_<attr> <index>'
// (index lines follow their array line)
def parseRTxt = { File f ->
    def ints = new LinkedHashMap<String, String>()       // "type name" -> value
    def styleables = new LinkedHashMap<String, Map>()    // name -> [ids: [..], children: [child: index]]
    def current = null
    f.eachLine('UTF-8') { line ->
        def m = line =~ /^int\[\] styleable (\S+) \{(.*)\}\s*$/
        if (m.matches()) {
            def ids = m.group(2).split(',')*.trim().findAll { it }.collect { Long.decode(it) as long }
            current = [name: m.group(1), ids: ids, children: new LinkedHashMap<String, Integer>()]
            styleables[m.group(1)] = current
            return
        }
        m = line =~ /^int (\S+) (\S+) (\S+)\s*$/
        if (!m.matches()) return
        if (m.group(1) == 'styleable') {
            String n = m.group(2)
            if (current == null || !n.startsWith(current.name + '_')) throw new IllegalStateException("unexpected $line in $f")
            current.children[n.substring(current.name.length() + 1)] = m.group(3) as int
        } else {
            ints[m.group(1) + ' ' + m.group(2)] = m.group(3)
        }
    }
    [ints: ints, styleables: styleables]
}
def app = parseRTxt(new File(androidDir, 'R.txt'))
def appChildIds = app.styleables.collectEntries { n, s -> [(n): s.children.collectEntries { c, i -> [(c): s.ids[i]] }] }
def hex = { long v -> String.format('0x%08x', v) }

def writeR = { String pkg, Map ints, Map styleables ->
    def byType = new TreeMap<String, List>()
    ints.each { k, v -> def (t, n) = k.split(' '); byType.computeIfAbsent(t) { [] } << "    public static final int ${n} = ${v};" }
    styleables.each { n, s ->
        def lines = byType.computeIfAbsent('styleable') { [] }
        lines << "    public static final int[] ${n} = { ${s.ids.collect { hex(it) }.join(', ')} };"
        s.children.each { c, i -> lines << "    public static final int ${n}_${c} = ${i};" }
    }
    File f = new File(rDir, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.withWriter('UTF-8') { w ->
        w << "/* generated by build/android.groovy from target/android/R.txt */\npackage ${pkg};\n\npublic final class R {\n  private R() {}\n"
        byType.each { t, lines ->
            w << "  public static final class ${t} {\n    private ${t}() {}\n" << lines.join('\n') << "\n  }\n"
        }
        w << "}\n"
    }
}

// app package and extra packages: the whole table
(([appPkg] + extraPackages).unique()).each { writeR(it, app.ints, app.styleables) }
// AAR packages: the symbols of their own R.txt, ids from the app's table
int missing = 0
def libsByPkg = libs.findAll { it.pkg && it.hasSymbols && !(it.pkg in ([appPkg] + extraPackages)) }.groupBy { it.pkg }
libsByPkg.each { pkg, ls ->
    def ints = new LinkedHashMap<String, String>()
    def styleables = new LinkedHashMap<String, Map>()
    ls.each { lib ->
        File rt = new File(lib.dir, 'R.txt')
        if (!rt.exists()) return
        def sym = parseRTxt(rt)
        sym.ints.each { k, v ->
            if (app.ints.containsKey(k)) ints[k] = app.ints[k]
            else { ints[k] = '0'; missing++; log.debug("android: ${pkg}.R ${k} not in the app's resources (dropped for aapt1?)") }
        }
        sym.styleables.each { n, s ->
            // rebuild the array from the library's children: ids from the app table; framework attrs
            // that aapt1 (API 29) could not take (android:lStar) keep the id the AAR's R.txt gives
            def pairs = []
            s.children.each { c, i ->
                Long id = appChildIds[n]?.get(c)
                if (id == null && s.ids[i] != 0L) id = s.ids[i]
                if (id == null && app.ints.containsKey('attr ' + c)) id = Long.decode(app.ints['attr ' + c])
                if (id == null) { missing++; log.debug("android: ${pkg}.R styleable ${n}_${c}: no id"); id = 0L }
                pairs << [c, id]
            }
            pairs.sort { a, b -> Long.compareUnsigned(a[1], b[1]) }
            def children = new LinkedHashMap<String, Integer>()
            pairs.eachWithIndex { pr, i -> children[pr[0]] = i }
            styleables[n] = [ids: pairs.collect { it[1] }, children: children]
        }
    }
    writeR(pkg, ints, styleables)
}
if (missing) log.warn("android: ${missing} library R symbols have no resource in resources.ap_ (set to 0; -v${maxResApi + 1}+ only or filtered for aapt1); see -X")
log.info("android: R.java for ${1 + extraPackages.size() + libsByPkg.size()} packages in ${rDir}")
project.addCompileSourceRoot(rDir.path)

// ---------------------------------------------------------------- 4. Robolectric build-system API
File cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.withWriter('UTF-8') { w ->
    def p = new Properties()
    p.setProperty('android_merged_manifest', mergedManifest.absolutePath)
    p.setProperty('android_resource_apk', apk.absolutePath)
    p.setProperty('android_custom_package', appPkg)
    p.store(w, 'written by build/android.groovy')
}
