#!/usr/bin/env python3
"""Regenerate the flat dependency list of ../pom.xml (between LOCK-BEGIN and LOCK-END) from tools/deps.xml.
Maven cannot resolve androidx AAR graphs itself (AAR-only artifacts named without <type>aar</type>,
strict [x] ranges), so: collect the graph (POMs only), then, like Gradle, give every artifact the highest
version asked for, align androidx groups, type each artifact by its POM <packaging>, and write one
<dependency> per artifact with all transitive dependencies excluded. Dev tool only; CI never runs it."""
import os, re, subprocess, sys
here = os.path.dirname(os.path.abspath(__file__))
repo = os.path.expanduser('~/.m2/repository')
out = os.path.join(here, '..', 'target', 'collect.txt')
os.makedirs(os.path.dirname(out), exist_ok=True)
subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(here, 'deps.xml'),
                'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:collect', '-DoutputFile=' + out], check=True)
SKIP = ('kotlin-stdlib-common', 'kotlin-stdlib-jdk7', 'kotlin-stdlib-jdk8')  # empty or klib-only since Kotlin 1.8/2.0
ALIGN = ('androidx.lifecycle', 'androidx.navigation', 'androidx.compose.ui', 'androidx.compose.runtime',
         'androidx.compose.foundation', 'androidx.compose.animation', 'androidx.compose.material', 'androidx.room',
         'androidx.activity', 'androidx.core', 'androidx.collection', 'androidx.emoji2', 'androidx.savedstate',
         'androidx.work', 'androidx.fragment', 'com.android.support')
NOALIGN = {('androidx.core', 'core-remoteviews'), ('com.android.support', 'multidex')}  # own version lines
PIN = {('org.robolectric', 'nativeruntime-dist-compat'): '1.0.19'}
def vkey(v): return [int(x) if x.isdigit() else 0 for x in re.split(r'[.\-]', v)]
def pom(g, a, v): return f"{repo}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
seen = {}
for line in open(out):
    m = re.match(r'\s+([\w.\-]+):([\w.\-]+):(\w+):([\w.\-]+):(\w+)', line)
    if not m: continue
    g, a, t, v, s = m.groups()
    if s == 'provided' or a in SKIP: continue
    p = pom(g, a, v)
    if os.path.exists(p) and '<packaging>aar</packaging>' in open(p).read(): t = 'aar'
    s = 'test' if s == 'test' else 'compile'
    if (g, a) in seen:
        t0, v0, s0 = seen[(g, a)]
        t = 'aar' if 'aar' in (t, t0) else t; v = max(v, v0, key=vkey); s = 'compile' if 'compile' in (s, s0) else s
    seen[(g, a)] = (t, v, s)
for (g, a), (t, v, s) in list(seen.items()):           # highest version any resolved POM asks for
    p = pom(g, a, v)
    if not os.path.exists(p): continue
    txt = re.sub(r'<dependencyManagement>.*?</dependencyManagement>', '', open(p).read(), flags=re.S)
    for d in re.findall(r'<dependency>(.*?)</dependency>', txt, flags=re.S):
        f = {k: re.search(f'<{k}>(.*?)</{k}>', d) for k in ('groupId', 'artifactId', 'version')}
        if not all(f.values()) or '<scope>test' in d or '$' in f['version'].group(1): continue
        k = (f['groupId'].group(1), f['artifactId'].group(1))
        want = re.sub(r'[\[\]()]', '', f['version'].group(1)).split(',')[0]
        if k in seen and vkey(want) > vkey(seen[k][1]): seen[k] = (seen[k][0], want, seen[k][2])
top = {}
for (g, a), (t, v, s) in seen.items():
    if g in ALIGN and (g, a) not in NOALIGN and vkey(v) > vkey(top.get(g, '0')): top[g] = v
lines = []
for (g, a), (t, v, s) in sorted(seen.items()):
    if (g, a + '-android') in seen or (g, a + '-jvm') in seen and t == 'jar': continue  # KMP root artifact
    v = PIN.get((g, a), '${kotlin.version}' if g == 'org.jetbrains.kotlin' else top.get(g, v) if (g, a) not in NOALIGN else v)
    lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                 + ('<type>aar</type>' if t == 'aar' else '') + ('<scope>test</scope>' if s == 'test' else '')
                 + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
pomfile = os.path.join(here, '..', 'pom.xml')
text = open(pomfile).read()
text = re.sub(r'(<!-- LOCK-BEGIN -->\n).*?(\s*<!-- LOCK-END -->)', lambda m: m.group(1) + '\n'.join(lines) + m.group(2), text, flags=re.S)
open(pomfile, 'w').write(text)
print(f'{len(lines)} dependencies written to pom.xml', file=sys.stderr)
