#!/usr/bin/env python3
"""Android build step for a Maven-only build (run by exec-maven-plugin in generate-sources).

1. unpacks every AAR that maven-dependency-plugin:copy-dependencies copied to --aar-dir:
   classes.jar + libs/*.jar -> --classes-dir (target/classes, so kotlinc/javac/surefire see them),
   res/ + AndroidManifest.xml + R.txt -> <out>/aar/<name>/
2. builds <out>/fwext.apk with aapt v1 (-x => package 'android', id 0x01): the framework attrs present in
   android-all (API 35) but missing from Debian's framework-res.apk (API 29), pinned to their API 35 ids
   (android:lStar ...). Passed as a second -I so AAR resources link.
3. pins every id of the committed R.java files (found under --java-src) with aapt2 --stable-ids
   (aapt v1 cannot: it aborts "First type is not attr!" when attr is not type 0x01).
4. aapt2 compile of each AAR res dir + app res; aapt2 link with all of them as -R overlays (app last),
   --extra-packages = manifest package of every AAR with a non-empty R.txt, minus committed packages;
   generated R.java of committed packages is compared with the committed one (build fails on any
   difference) and dropped.
5. writes com/android/tools/test_config.properties (android_resource_apk, android_merged_manifest,
   android_custom_package) for Robolectric.
Skips everything when its inputs are unchanged (stamp in <out>).
"""
import argparse, hashlib, os, re, shutil, subprocess, sys, zipfile

p = argparse.ArgumentParser()
p.add_argument('--aar-dir', required=True)
p.add_argument('--out', required=True)
p.add_argument('--classes-dir', required=True)
p.add_argument('--manifest', required=True)
p.add_argument('--res', required=True)
p.add_argument('--java-src', required=True, help='source root scanned for committed R.java files')
p.add_argument('--gen', required=True)
p.add_argument('--framework-res', default='/usr/share/android-framework-res/framework-res.apk')
p.add_argument('--android-all', required=True)
p.add_argument('--test-config', required=True)
p.add_argument('--aapt', default='aapt')
p.add_argument('--aapt2', default='aapt2')
a = p.parse_args()

def log(*x):
    print('[android_prep]', *x, flush=True)

def die(msg):
    print('[android_prep] ERROR: ' + msg, file=sys.stderr, flush=True)
    sys.exit(1)

for tool, hint in ((a.aapt, 'apt-get install -y aapt'), (a.aapt2, 'apt-get install -y aapt'), ('javap', 'a JDK')):
    if shutil.which(tool) is None:
        die(f'{tool} not found ({hint})')
if not os.path.isfile(a.framework_res):
    die(f'{a.framework_res} missing (apt-get install -y android-framework-res)')

os.makedirs(a.out, exist_ok=True)
aars = sorted(f for f in os.listdir(a.aar_dir) if f.endswith('.aar')) if os.path.isdir(a.aar_dir) else []

# ---------- up-to-date check ----------
def tree_sig(path):
    h = []
    for root, dirs, files in os.walk(path):
        dirs.sort()
        for f in sorted(files):
            fp = os.path.join(root, f)
            st = os.stat(fp)
            h.append(f'{fp}:{st.st_size}:{st.st_mtime_ns}')
    return h

committed_r = []  # (package, path)
for root, dirs, files in os.walk(a.java_src):
    if 'R.java' in files:
        fp = os.path.join(root, 'R.java')
        txt = open(fp, encoding='utf-8').read()
        m = re.search(r'^\s*package\s+([\w.]+)\s*;', txt, re.M)
        if m and re.search(r'public\s+final\s+class\s+R\b', txt):
            committed_r.append((m.group(1), fp))

sig = hashlib.sha256('\n'.join(
    [f'{f}:{os.path.getsize(os.path.join(a.aar_dir, f))}' for f in aars]
    + tree_sig(a.res) + [f'{a.manifest}:{os.stat(a.manifest).st_mtime_ns}']
    + [f'{fp}:{os.stat(fp).st_mtime_ns}' for _, fp in committed_r]
    + [f'{__file__}:{os.stat(__file__).st_mtime_ns}', a.android_all, a.framework_res,
       a.classes_dir, a.gen, a.test_config]).encode()).hexdigest()
stamp = os.path.join(a.out, 'stamp')
outputs = [os.path.join(a.out, 'resources.ap_'), a.test_config, a.gen,
           os.path.join(a.classes_dir, 'androidx/appcompat/app/AppCompatActivity.class')]
if os.path.exists(stamp) and open(stamp).read() == sig and all(os.path.exists(o) for o in outputs):
    log('up to date')
    sys.exit(0)

# ---------- 1. unpack AARs ----------
os.makedirs(a.classes_dir, exist_ok=True)
aar_root = os.path.join(a.out, 'aar')
shutil.rmtree(aar_root, ignore_errors=True)
res_dirs, extra_pkgs = [], []
kotlin_modules = {}

def extract_jar(zf_bytes_or_path, origin):
    with zipfile.ZipFile(zf_bytes_or_path) as jz:
        for e in jz.infolist():
            n = e.filename
            if e.is_dir() or n == 'module-info.class' or n.startswith('META-INF/versions/') \
                    or n == 'META-INF/MANIFEST.MF' or n.endswith(('.SF', '.RSA', '.DSA')):
                continue
            if n.endswith('.kotlin_module'):
                if n in kotlin_modules and kotlin_modules[n] != origin:
                    # same module file name from two jars would hide one jar's top-level functions
                    n = n[:-len('.kotlin_module')] + '_' + re.sub(r'\W', '_', origin) + '.kotlin_module'
                kotlin_modules[n] = origin
            dest = os.path.join(a.classes_dir, n)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with jz.open(e) as src, open(dest, 'wb') as dst:
                shutil.copyfileobj(src, dst)

import io
for f in aars:
    name = f[:-4]
    d = os.path.join(aar_root, name)
    with zipfile.ZipFile(os.path.join(a.aar_dir, f)) as z:
        names = z.namelist()
        for n in names:
            if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                extract_jar(io.BytesIO(z.read(n)), name + '/' + n)
            elif n.startswith('res/') or n in ('AndroidManifest.xml', 'R.txt'):
                if n.endswith('/'):
                    continue
                dest = os.path.join(d, n)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                with open(dest, 'wb') as out:
                    out.write(z.read(n))
    man = os.path.join(d, 'AndroidManifest.xml')
    pkg = None
    if os.path.exists(man):
        m = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
        pkg = m.group(1) if m else None
    rtxt = os.path.join(d, 'R.txt')
    if pkg and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
        extra_pkgs.append(pkg)
    if os.path.isdir(os.path.join(d, 'res')) and any(files for _, _, files in os.walk(os.path.join(d, 'res'))):
        res_dirs.append(os.path.join(d, 'res'))
log(f'unpacked {len(aars)} AARs into {a.classes_dir}; {len(res_dirs)} with resources')

# ---------- 2. framework extension (API 30-35 attrs missing from API 29 framework-res) ----------
fwext = os.path.join(a.out, 'fwext.apk')
def build_fwext():
    out = subprocess.run(['javap', '-constants', '-cp', a.android_all, 'android.R$attr'],
                         capture_output=True, text=True, check=True).stdout
    attrs35 = re.findall(r'int (\w+) = (\d+);', out)
    dump = subprocess.run([a.aapt, 'dump', 'resources', a.framework_res], capture_output=True, text=True).stdout
    attrs29 = set(re.findall(r'spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)', dump))
    missing = [(n, int(v)) for n, v in attrs35 if n not in attrs29]
    d = os.path.join(a.out, 'fwext')
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(os.path.join(d, 'res', 'values'))
    open(os.path.join(d, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(d, 'res/values/attrs.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join(f'  <attr name="{n}"/>\n' for n, _ in missing) + '</resources>\n')
    with open(os.path.join(d, 'res/values/public.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join(f'  <public type="attr" name="{n}" id="0x{v:08x}"/>\n'
                                          for n, v in missing) + '</resources>\n')
    subprocess.run([a.aapt, 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'),
                    '-S', os.path.join(d, 'res'), '-F', fwext], check=True)
    log(f'fwext.apk: {len(missing)} framework attrs added (e.g. lStar)')
if not os.path.exists(fwext):
    build_fwext()

# ---------- 3. pinned ids from the committed R.java files -> aapt2 --stable-ids ----------
pins = {}   # (type, name) -> id
committed = {}  # pkg -> {(type,name): id}
for pkg, fp in committed_r:
    txt = open(fp, encoding='utf-8').read()
    cur = {}
    for cm in re.finditer(r'public static final class (\w+)\s*\{(.*?)\n\s*\}', txt, re.S):
        typ, body = cm.group(1), cm.group(2)
        if typ == 'styleable':
            continue
        for fm in re.finditer(r'public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', body):
            v = int(fm.group(2), 0)
            cur[(typ, fm.group(1))] = v
            old = pins.get((typ, fm.group(1)))
            if old is not None and old != v:
                die(f'{typ}/{fm.group(1)} pinned to 0x{old:08x} and 0x{v:08x} by committed R files')
            pins[(typ, fm.group(1))] = v
    committed[pkg] = cur
app_pkg = re.search(r'package="([^"]+)"', open(a.manifest, encoding='utf-8').read()).group(1)
# style R field Theme_Foo_Bar is resource Theme.Foo.Bar (or Theme_Foo.Bar ...): look the real name up
style_names = {}
for rd in ([a.res] if os.path.isdir(a.res) else []) + res_dirs:
    for root, dirs, files in os.walk(rd):
        if os.path.basename(root).startswith('values'):
            for f in files:
                if f.endswith('.xml'):
                    for sn in re.findall(r'<style\s+name="([^"]+)"', open(os.path.join(root, f), encoding='utf-8').read()):
                        style_names.setdefault(sn.replace('.', '_'), sn)
stable = os.path.join(a.out, 'stable-ids.txt')
with open(stable, 'w') as f:
    for (typ, name), v in sorted(pins.items(), key=lambda x: x[1]):
        rname = style_names.get(name, name) if typ == 'style' else name
        f.write(f'{app_pkg}:{typ}/{rname} = 0x{v:08x}\n')
# ids of the committed R that no XML creates with @+id must still exist
ids_res = os.path.join(a.out, 'ids-res')
shutil.rmtree(ids_res, ignore_errors=True)
os.makedirs(os.path.join(ids_res, 'values'))
with open(os.path.join(ids_res, 'values', 'committed_ids.xml'), 'w') as f:
    f.write('<resources>\n' + ''.join(f'  <item type="id" name="{n}"/>\n' for (t, n) in sorted(pins) if t == 'id')
            + '</resources>\n')
log(f'{len(pins)} resource ids pinned from {len(committed_r)} committed R.java files')

# ---------- 4. aapt2 compile + link ----------
aapt2 = a.aapt2
compiled = os.path.join(a.out, 'compiled')
shutil.rmtree(compiled, ignore_errors=True)
os.makedirs(compiled)
units = [(os.path.basename(os.path.dirname(rd)), rd) for rd in res_dirs] + [('zz_ids', ids_res)]
if os.path.isdir(a.res):
    units.append(('zzz_app', a.res))   # last overlay wins: app resources override library ones
zips = []
for name, rd in units:
    z = os.path.join(compiled, name + '.zip')
    r = subprocess.run([aapt2, 'compile', '--dir', rd, '-o', z], capture_output=True, text=True)
    if r.returncode != 0:
        print(r.stdout + r.stderr, file=sys.stderr)
        die(f'aapt2 compile failed for {rd}')
    zips.append(z)
skip = set(committed) | {app_pkg}
extra = sorted(set(extra_pkgs) - skip)
gen_tmp = os.path.join(a.out, 'r-gen')
shutil.rmtree(gen_tmp, ignore_errors=True)
os.makedirs(gen_tmp)
apk = os.path.join(a.out, 'resources.ap_')
cmd = [aapt2, 'link', '-o', apk, '--manifest', a.manifest,
       '-I', a.framework_res, '-I', fwext, '--auto-add-overlay', '--no-version-vectors',
       '--stable-ids', stable, '--emit-ids', os.path.join(a.out, 'emitted-ids.txt'),
       '--java', gen_tmp] + (['--extra-packages', ':'.join(extra)] if extra else []) \
      + [x for z in zips for x in ('-R', z)]
open(os.path.join(a.out, 'aapt2-link-command.txt'), 'w').write(' '.join(cmd) + '\n')
r = subprocess.run(cmd, capture_output=True, text=True)
msgs = [l for l in (r.stdout + r.stderr).splitlines() if l.strip()]
if r.returncode != 0:
    print('\n'.join(msgs), file=sys.stderr)
    die(f'aapt2 link failed ({r.returncode}); command in {a.out}/aapt2-link-command.txt')
for l in msgs[:50]:
    log('aapt2:', l)

# ---------- committed R files: check ids, drop generated duplicates ----------
shutil.rmtree(a.gen, ignore_errors=True)
for root, dirs, files in os.walk(gen_tmp):
    for f in files:
        fp = os.path.join(root, f)
        txt = open(fp, encoding='utf-8').read()
        pkg = re.search(r'^package\s+([\w.]+);', txt, re.M).group(1)
        if pkg in committed:
            gen_ids = {}
            for cm in re.finditer(r'public static final class (\w+) \{(.*?)\n  \}', txt, re.S):
                for fm in re.finditer(r'public static final int (\w+)\s*=\s*(0x[0-9a-f]+);', cm.group(2)):
                    gen_ids[(cm.group(1), fm.group(1))] = int(fm.group(2), 16)
            bad = [f'{t}/{n}: committed 0x{v:08x}, packaged 0x{gen_ids.get((t, n), 0):08x}'
                   for (t, n), v in committed[pkg].items() if (t, n) in gen_ids and gen_ids[(t, n)] != v]
            if bad:
                die(f'committed R for {pkg} disagrees with the packaged table:\n  ' + '\n  '.join(bad[:20]))
            continue
        dest = os.path.join(a.gen, os.path.relpath(fp, gen_tmp))
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        shutil.move(fp, dest)
log(f'R.java generated for {len(extra)} library packages; committed R kept for {sorted(committed)}')

# ---------- 5. Robolectric build-system config ----------
os.makedirs(os.path.dirname(a.test_config), exist_ok=True)
with open(a.test_config, 'w') as f:
    f.write(f'android_resource_apk={os.path.abspath(apk)}\n')
    f.write(f'android_merged_manifest={os.path.abspath(a.manifest)}\n')
    f.write(f'android_custom_package={app_pkg}\n')
open(stamp, 'w').write(sig)
log('done')
