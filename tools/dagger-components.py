#!/usr/bin/env python3
"""Writes the Dagger implementations of the program's components (velrato.virtuagym.foodtracker.data.injection.component:
DaggerFoodApplicationComponent, DaggerFoodActivityComponent, DaggerFoodFragmentComponent, DaggerFoodViewComponent) and
the GO band service's (velrato.android.features.devices.injection.component.DaggerJStyleServiceComponent) in the form of
the generated Dagger classes of the tree (no annotation processing runs in this build).

It reads the component interfaces (and the library component interfaces they extend), the generated
*_MembersInjector and *_Factory classes and the modules' *Factory classes, and resolves each binding: an instance
the builder takes, a module's @Provides method, a provision method of the application component (for the activity,
fragment and view components), or an @Inject constructor (X_Factory.newInstance), whose class then gets its members
(and those of its superclasses) injected through their *_MembersInjector. A binding whose scope annotation is the
component's scope is held in a DoubleCheck provider.

Every class that a binding needs and that is missing or still on left-out.txt is reported; the exit code is 1 then.

  python3 tools/dagger-components.py [--check]     (--check: report only, write nothing)
"""
import os
import re
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
SOURCE_DIRS = [SRC, os.path.join(ROOT, 'stubs')]
PKG = 'velrato.virtuagym.foodtracker.data.injection.component'

# The instances each component's builder takes: (builder method, type, bindings it serves as {type: expression}).
# The activity, fragment and view components take the application component as their dependency and use its
# provision methods for what they do not bind themselves.
APP_COMPONENT = PKG + '.FoodApplicationComponent'
COMMON_COMPONENT = ('commonApplicationComponent', 'velrato.android.common.structure.injection.component.ApplicationComponent')
RESOURCES = ('resourceRetriever', 'velrato.android.common.presentation.resource.ResourceRetriever',
             {'velrato.android.common.presentation.resource.ResourceRetriever': '{}'})
COMPONENTS = [
    dict(name='FoodApplicationComponent', scope='velrato.android.common.injection.scope.app.AppApplicationScope',
         instances=[('application', 'android.app.Application', {'android.app.Application': '{}'}),
                    ('context', 'android.content.Context', {'android.content.Context': '{}'}),
                    ('database', 'android.database.sqlite.SQLiteDatabase',
                     {'android.database.sqlite.SQLiteDatabase': '{}'}),
                    ('prefs', 'velrato.android.common.VelratoPrefs', {'velrato.android.common.VelratoPrefs': '{}'}),
                    RESOURCES],
         dependencies=[COMMON_COMPONENT], modules=[]),
    dict(name='FoodActivityComponent', scope='velrato.android.common.injection.scope.app.AppActivityScope',
         instances=[('activity', 'androidx.fragment.app.FragmentActivity',
                     {'androidx.fragment.app.FragmentActivity': '{}', 'android.app.Activity': '{}',
                      'android.content.Context': '{}', 'androidx.lifecycle.Lifecycle': '{}.getLifecycle()',
                      'androidx.lifecycle.LifecycleOwner': '{}'}), RESOURCES],
         dependencies=[('applicationComponent', APP_COMPONENT), COMMON_COMPONENT],
         modules=['velrato.virtuagym.foodtracker.data.injection.module.FoodLibraryNavigationModule',
                  'velrato.virtuagym.foodtracker.data.injection.module.FoodProgressModule']),
    dict(name='FoodFragmentComponent', scope='velrato.android.common.injection.scope.app.AppFragmentScope',
         instances=[('fragment', 'androidx.fragment.app.Fragment',
                     {'androidx.fragment.app.Fragment': '{}', 'androidx.fragment.app.FragmentActivity': '{}.requireActivity()',
                      'android.app.Activity': '{}.requireActivity()', 'android.content.Context': '{}.requireContext()',
                      'androidx.lifecycle.Lifecycle': '{}.getLifecycle()', 'androidx.lifecycle.LifecycleOwner': '{}'}),
                    RESOURCES],
         dependencies=[('applicationComponent', APP_COMPONENT), COMMON_COMPONENT],
         modules=['velrato.virtuagym.foodtracker.data.injection.module.FoodLibraryNavigationModule',
                  'velrato.virtuagym.foodtracker.data.injection.module.FoodProgressModule']),
    dict(name='FoodViewComponent', scope='velrato.android.common.injection.scope.app.AppViewScope',
         instances=[('view', 'android.view.View', {'android.view.View': '{}', 'android.content.Context': '{}.getContext()'}),
                    ('activity', 'androidx.fragment.app.FragmentActivity',
                     {'androidx.fragment.app.FragmentActivity': '{}', 'android.app.Activity': '{}',
                      'androidx.lifecycle.Lifecycle': '{}.getLifecycle()', 'androidx.lifecycle.LifecycleOwner': '{}'}),
                    RESOURCES],
         dependencies=[('applicationComponent', APP_COMPONENT), COMMON_COMPONENT],
         modules=['velrato.virtuagym.foodtracker.data.injection.module.FoodLibraryNavigationModule',
                  'velrato.virtuagym.foodtracker.data.injection.module.FoodProgressModule']),
    # The GO band's service builds its component itself (NeoHealthGoService.getComponent), with the builder's names it
    # calls: newBuilder(), setApplicationComponent(...), setModule(...).
    dict(name='JStyleServiceComponent', pkg='velrato.android.features.devices.injection.component',
         scope='velrato.android.features.devices.injection.scope.JStyleServiceScope', instances=[],
         dependencies=[('applicationComponent', 'velrato.android.common.injection.component.ApplicationComponent')],
         modules=['velrato.android.features.devices.injection.module.JStyleServiceModule'],
         builder='newBuilder', module_fields={'velrato.android.features.devices.injection.module.JStyleServiceModule': 'module'},
         setters={'applicationComponent': 'setApplicationComponent', 'module': 'setModule'}),
]

JAVA_LANG = {'String', 'Object', 'Integer', 'Long', 'Boolean', 'Float', 'Double', 'Void', 'Runnable'}

left_out = set()
lo_path = os.path.join(ROOT, 'left-out.txt')
if os.path.exists(lo_path):
    left_out = {l.strip() for l in open(lo_path) if l.strip()}

problems = []   # (kind, what, needed by)
roots = set()   # (component, interface method) whose graph has a problem
current_root = [None]
problem_count = [0]


def problem(kind, what, by):
    problem_count[0] += 1
    key = (kind, what, by)
    if current_root[0]:
        roots.add(current_root[0])
    if key not in problems:
        problems.append(key)


# ---------------------------------------------------------------- source index
def rel(path):
    return os.path.relpath(path, ROOT)


_file_cache = {}


def read(path):
    if path not in _file_cache:
        with open(path, encoding='utf-8', errors='replace') as f:
            _file_cache[path] = f.read()
    return _file_cache[path]


def strip_comments(text):
    text = re.sub(r'/\*.*?\*/', lambda m: '\n' * m.group(0).count('\n'), text, flags=re.S)
    return re.sub(r'//[^\n]*', '', text)


def top_file(fqn):
    """The source file of a top-level or nested class (pkg.Outer.Inner -> pkg/Outer.kt|java), or None."""
    parts = fqn.split('.')
    for i in range(len(parts), 0, -1):
        # the package is the lower-case prefix; try every split point from the right
        base = '/'.join(parts[:i])
        for d in SOURCE_DIRS:
            for ext in ('.kt', '.java'):
                p = os.path.join(d, base + ext)
                if os.path.exists(p):
                    return p
                # a package written in another case than its folder (foodPlan in foodplan/)
                if p.lower() in _lower_paths():
                    return _lower_paths()[p.lower()]
    return None


_lower_path_index = {}


def _lower_paths():
    if not _lower_path_index:
        for d in SOURCE_DIRS:
            for folder, _, files in os.walk(d):
                for name in files:
                    path = os.path.join(folder, name)
                    _lower_path_index[path.lower()] = path
    return _lower_path_index


def class_exists(fqn):
    return top_file(fqn) is not None


def in_build(path):
    return path is not None and rel(path) not in left_out


def package_of(text):
    m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
    return m.group(1) if m else ''


def imports_of(text):
    imps = {}
    stars = []
    for m in re.finditer(r'^\s*import\s+(?:static\s+)?([\w.]+)(\.\*)?(?:\s+as\s+(\w+))?\s*;?\s*$', text, re.M):
        if m.group(2):
            stars.append(m.group(1))
        else:
            imps[m.group(3) or m.group(1).split('.')[-1]] = m.group(1)
    return imps, stars


class Ctx:
    """Name resolution in one source file."""

    def __init__(self, path):
        self.path = path
        self.text = read(path)
        self.pkg = package_of(self.text)
        self.imports, self.stars = imports_of(self.text)
        self.top = os.path.splitext(os.path.basename(path))[0]

    def resolve(self, name):
        name = name.strip().rstrip('?').strip()
        if '<' in name:
            base, args = name.split('<', 1)
            args = args[:args.rindex('>')]
            return self.resolve(base) + '<' + ', '.join(self.resolve(a) for a in split_top(args)) + '>'
        first, _, rest = name.partition('.')
        if first in self.imports:
            return self.imports[first] + ('.' + rest if rest else '')
        if re.match(r'^[a-z]', first) and '.' in name:
            return name  # already qualified
        # a class nested in this file, or in the same package
        if re.search(r'\b(class|interface|object)\s+' + re.escape(first) + r'\b', self.text) and first != self.top:
            return self.pkg + '.' + self.top + '.' + name
        cand = self.pkg + '.' + name
        if class_exists(cand):
            return cand
        for s in self.stars:
            if class_exists(s + '.' + name):
                return s + '.' + name
        if first in JAVA_LANG:
            return 'java.lang.' + name
        return cand


def split_top(s):
    out, depth, cur = [], 0, ''
    for ch in s:
        if ch in '<([':
            depth += 1
        elif ch in '>)]':
            depth -= 1
        if ch == ',' and depth == 0:
            out.append(cur.strip())
            cur = ''
        else:
            cur += ch
    if cur.strip():
        out.append(cur.strip())
    return out


def generated_name(fqn, suffix):
    """pkg.Outer.Inner + _MembersInjector -> pkg.Outer_Inner_MembersInjector"""
    parts = fqn.split('.')
    i = next((k for k, p in enumerate(parts) if p[:1].isupper()), len(parts) - 1)
    return '.'.join(parts[:i]) + '.' + '_'.join(parts[i:]) + suffix


def simple(fqn):
    return fqn.split('<')[0].split('.')[-1]


# ---------------------------------------------------------------- parsing of generated classes
def java_params(s, ctx):
    """'@Named("a") Foo foo, Bar<Baz> b' -> [(qualifier, type fqn)]"""
    out = []
    for p in split_top(s):
        qual = None
        m = re.match(r'((?:@[\w.]+(?:\([^)]*\))?\s+)*)(?:final\s+)?([\w.<>, ?\[\]]+?)\s+\w+$', p.strip())
        if not m:
            continue
        for a in re.findall(r'@([\w.]+(?:\([^)]*\))?)', m.group(1)):
            if not a.startswith('Nullable') and not a.startswith('NonNull'):
                qual = a
        out.append((qual, ctx.resolve(m.group(2))))
    return out


_injectors = {}


def members_injector(fqn):
    """[(method, qualifier, type)] of fqn's own *_MembersInjector, or None when it has none."""
    if fqn in _injectors:
        return _injectors[fqn]
    name = generated_name(fqn, '_MembersInjector')
    path = top_file(name)
    res = None
    if path:
        ctx = Ctx(path)
        text = strip_comments(ctx.text)
        res = []
        for m in re.finditer(r'public\s+static\s+void\s+((?:inject|set)\w+)\s*\(([^)]*(?:\([^)]*\)[^)]*)*)\)', text):
            params = java_params(m.group(2), ctx)
            if len(params) != 2:
                continue
            res.append((m.group(1), params[1][0], params[1][1]))
        # an @Inject method's call (instance only) comes after the fields, as Dagger calls it
        for m in re.finditer(r'public\s+static\s+void\s+(\w+)\s*\(\s*(\w+)\s+instance\s*\)', text):
            if ctx.resolve(m.group(2)) == fqn:
                res.append((m.group(1), None, None))
        if not in_build(path):
            problem('left out', rel(path), fqn)
    _injectors[fqn] = (res, path)
    return _injectors[fqn]


def factory(fqn):
    """How the class is made: ('new', params, path) for X_Factory.newInstance, ('old', params, path) for the older
    X_Factory.create(...).get() (Dagger 2.0: a MembersInjector<X> or Providers), ('ctor', params, source) for an
    @Inject constructor without a factory, or (None, None, None)."""
    name = generated_name(fqn, '_Factory')
    path = top_file(name)
    if path:
        ctx = Ctx(path)
        text = strip_comments(ctx.text)
        m = re.search(r'public\s+static\s+[\w.<>]+\s+newInstance\s*\(([^)]*)\)', text)
        if m:
            return 'new', java_params(m.group(1), ctx), path
        m = re.search(r'public\s+static\s+(?:Factory|[\w.]*Factory)<[\w.<>]+>\s+create\s*\(([^)]*)\)', text)
        if m:
            return 'old', java_params(m.group(1), ctx), path
        problem('factory in an unknown form', rel(path), fqn)
        return None, None, path
    ctx, header = class_decl(fqn)
    if not header:
        return None, None, None
    text = strip_comments(ctx.text)
    if ctx.path.endswith('.kt'):
        m = re.search(r'@Inject\s+constructor\s*\(', header)
        if m:
            start = m.end()
            depth, i = 1, start
            while depth:
                depth += {'(': 1, ')': -1}.get(header[i], 0)
                i += 1
            params = []
            for p in split_top(header[start:i - 1]):
                qm = re.findall(r'@(\w+)', p.split(':')[0])
                qual = next((q for q in qm if q not in ('JvmField',)), None)
                params.append((qual, ctx.resolve(p.split(':', 1)[1].split('=')[0])))
            return 'ctor', params, ctx.path
    else:
        m = re.search(r'@Inject\s+(?:public\s+|protected\s+)?' + re.escape(simple(fqn)) + r'\s*\(([^)]*)\)', text)
        if m:
            return 'ctor', java_params(m.group(1), ctx), ctx.path
    return None, None, None


def old_injector(fqn):
    """The parameters of the older X_MembersInjector.create(...) (Dagger 2.0), or None."""
    path = top_file(generated_name(fqn, '_MembersInjector'))
    if not path:
        return None
    ctx = Ctx(path)
    m = re.search(r'public\s+static\s+MembersInjector<[\w.<>]+>\s+create\s*\(([^)]*)\)', strip_comments(ctx.text))
    return java_params(m.group(1), ctx) if m else None


def class_decl(fqn):
    """(ctx, header text) of the class declaration of fqn, header = text from 'class Name' to its body's '{'."""
    path = top_file(fqn)
    if not path:
        return None, None
    ctx = Ctx(path)
    text = strip_comments(ctx.text)
    name = simple(fqn)
    m = re.search(r'\b(class|interface|object)\s+' + re.escape(name) + r'\b', text)
    if not m:
        return ctx, None
    i, depth = m.end(), 0
    while i < len(text):
        ch = text[i]
        if ch in '(<':
            depth += 1
        elif ch in ')>':
            depth -= 1
        elif ch == '{' and depth == 0:
            break
        elif ch == '\n' and depth == 0 and path.endswith('.kt'):
            # a Kotlin class without body ends at the line end unless the line goes on
            rest = text[m.end():i].rstrip()
            nxt = text[i + 1:].lstrip()[:1]
            if not rest.endswith((',', ':', '(')) and nxt not in (':', ',', '{', '('):
                break
        i += 1
    return ctx, text[m.start():i]


def is_public(fqn):
    ctx, header = class_decl(fqn)
    if not header:
        return True
    text = strip_comments(ctx.text)
    m = re.search(r'(\b\w+\s+)*(?:class|interface|object)\s+' + re.escape(simple(fqn)) + r'\b', text)
    mods = m.group(0) if m else ''
    if ctx.path.endswith('.java'):
        return 'public' in mods.split()
    return 'private' not in mods.split() and 'internal' not in mods.split()


def injects_fields(fqn):
    """Whether the class's source has @Inject fields (a class without them has no members injector)."""
    text = strip_comments(read(top_file(fqn)))
    return re.search(r'@Inject\s+(?!constructor)(?!(?:public\s+|protected\s+)?\w+\s*\()(?:@\w+\s+)*(?:lateinit|var|val|public|protected|internal|[A-Z]\w*\s+\w+\s*;)',
                     text) is not None


def annotations_before(fqn):
    path = top_file(fqn)
    if not path:
        return []
    text = strip_comments(read(path))
    m = re.search(r'((?:@[\w.]+(?:\([^)]*\))?\s*)*)(?:public\s+|final\s+|open\s+|abstract\s+|internal\s+|data\s+)*'
                  r'(?:class|interface|object)\s+' + re.escape(simple(fqn)) + r'\b', text)
    return re.findall(r'@([\w.]+)', m.group(1)) if m else []


def superclass(fqn):
    ctx, header = class_decl(fqn)
    if not header:
        return None
    if ctx.path.endswith('.java'):
        m = re.search(r'\bextends\s+([\w.]+)', header)
        return ctx.resolve(m.group(1)) if m else None
    # Kotlin: the supertype list after the primary constructor
    depth, i = 0, 0
    colon = None
    while i < len(header):
        ch = header[i]
        if ch in '(<':
            depth += 1
        elif ch in ')>':
            depth -= 1
        elif ch == ':' and depth == 0:
            colon = i
            break
        i += 1
    if colon is None:
        return None
    for st in split_top(header[colon + 1:]):
        st = st.strip()
        m = re.match(r'([\w.]+)\s*(<[^(]*>)?\s*\(', st)
        if m:
            return ctx.resolve(m.group(1))
    return None


def supertypes(fqn):
    """Interfaces an interface extends."""
    ctx, header = class_decl(fqn)
    if not header:
        return []
    if ctx.path.endswith('.java'):
        m = re.search(r'\bextends\s+(.*)$', header, re.S)
        return [ctx.resolve(s) for s in split_top(m.group(1))] if m else []
    if ':' not in header:
        return []
    return [ctx.resolve(re.sub(r'\(.*', '', s)) for s in split_top(header.split(':', 1)[1])]


def interface_methods(fqn, seen=None):
    """[(name, param type or None, return type or None)] of an interface and the ones it extends."""
    seen = seen if seen is not None else set()
    if fqn in seen:
        return []
    seen.add(fqn)
    path = top_file(fqn)
    if not path:
        problem('missing', fqn, 'component interface')
        return []
    if not in_build(path):
        problem('left out', rel(path), 'component interface')
    ctx = Ctx(path)
    text = strip_comments(ctx.text)
    out = []
    for st in supertypes(fqn):
        out += interface_methods(st, seen)
    if path.endswith('.kt'):
        for m in re.finditer(r'\bfun\s+(\w+)\s*\(([^)]*)\)\s*(?::\s*([\w.<>?, ]+))?', text):
            params = split_top(m.group(2))
            if params:
                out.append((m.group(1), ctx.resolve(params[0].split(':', 1)[1]), None))
            else:
                out.append((m.group(1), None, ctx.resolve(m.group(3))))
    else:
        body = text[text.index('{') + 1:]
        for m in re.finditer(r'((?:@\w+\s+)*)([\w.<>]+)\s+(\w+)\s*\(([^)]*)\)\s*;', body):
            params = split_top(m.group(4))
            if params:
                out.append((m.group(3), ctx.resolve(params[0].rsplit(None, 1)[0]), None))
            else:
                qual = re.findall(r'@(\w+)', m.group(1))
                out.append((m.group(3), None, (qual[0] + ' ' if qual else '') + ctx.resolve(m.group(2))))
    return out


def module_provides(module_fqn):
    """{type: (method, [(qual, type)], factory fqn, static method)} of a Kotlin/Java module."""
    path = top_file(module_fqn)
    res = {}
    if not path:
        problem('missing', module_fqn, 'module')
        return res
    if not in_build(path):
        problem('left out', rel(path), 'module')
    ctx = Ctx(path)
    text = strip_comments(ctx.text)
    for m in re.finditer(r'@Provides\s+(?:@\w+\s+)*fun\s+(\w+)\s*\(([^)]*)\)\s*:\s*([\w.<>?]+)', text):
        params = [(None, ctx.resolve(p.split(':', 1)[1])) for p in split_top(m.group(2))]
        method = m.group(1)
        fac = module_fqn + '_' + method[0].upper() + method[1:] + 'Factory'
        if not top_file(fac) and method.startswith('provide'):
            fac = module_fqn + '_Provides' + method[len('provide'):] + 'Factory'
        fpath = top_file(fac)
        static = None
        if not fpath:
            problem('missing', fac, module_fqn)
        else:
            if not in_build(fpath):
                problem('left out', rel(fpath), module_fqn)
            ft = strip_comments(read(fpath))
            sm = re.search(r'public\s+static\s+[\w.<>]+\s+(\w+)\s*\(\s*' + simple(module_fqn) + r'\s+\w+', ft)
            static = sm.group(1) if sm else None
            if not static:
                problem('module factory without static provide method', rel(fpath), module_fqn)
        res[ctx.resolve(m.group(3))] = (method, params, fac, static)
    return res


# ---------------------------------------------------------------- the graph of one component
class Gen:
    def __init__(self, comp):
        self.comp = comp
        self.name = comp['name']
        self.pkg = comp.get('pkg', PKG)
        self.iface = self.pkg + '.' + self.name
        self.scope = comp['scope']
        self.methods = interface_methods(self.iface)
        self.bound = {}
        for field, typ, serves in comp['instances']:
            for t, expr in serves.items():
                self.bound.setdefault(t, expr.format(field))
        self.dep_provisions = {}   # '[qualifier ]type' -> (dependency field, method)
        for field, dep in comp['dependencies']:
            for name, param, ret in interface_methods(dep, set()):
                if param is None and ret:
                    self.dep_provisions.setdefault(ret, (field, name))
        self.modules = {}
        for mod in comp['modules']:
            for t, p in module_provides(mod).items():
                self.modules[t] = (mod,) + p
        self.creates = {}      # type -> method name of the private create method
        self.injects = {}      # type -> method name of the private inject method
        self.scoped = {}       # type -> provider field
        self.used_names = {n for n, _, _ in self.methods}
        self.body = []         # private methods, in order of creation
        self.imports = set()
        self.switch = []       # types served by the SwitchingProvider
        self.tainted = set()   # types whose graphs have a problem

    def t(self, fqn):
        """The type as written in the generated source."""
        if '<' in fqn:
            base, args = fqn.split('<', 1)
            args = args[:args.rindex('>')]
            return self.t(base) + '<' + ', '.join(self.t(a) for a in split_top(args)) + '>'
        if '.' not in fqn:
            return fqn
        self.imports.add(fqn)
        return '{{' + fqn + '}}'

    def unique(self, base):
        name, n = base, 2
        while name in self.used_names:
            name = base + str(n)
            n += 1
        self.used_names.add(name)
        return name

    def expr(self, qual, typ, by):
        """A Java expression that gives an instance of typ."""
        base = typ.split('<')[0]
        if base in ('javax.inject.Provider', 'dagger.internal.Provider', 'dagger.Lazy'):
            inner = typ[typ.index('<') + 1:typ.rindex('>')]
            prov = self.provider(qual, inner, by)
            if base == 'dagger.Lazy':
                self.imports.add('dagger.internal.DoubleCheck')
                return '{{dagger.internal.DoubleCheck}}.lazy(%s)' % prov
            return prov
        if qual:
            key = qual + ' ' + typ
            if key in self.dep_provisions:
                field, method = self.dep_provisions[key]
                self.imports.add('dagger.internal.Preconditions')
                return '{{dagger.internal.Preconditions}}.checkNotNullFromComponent(%s.%s())' % (field, method)
            if qual != 'Application':
                problem('qualified binding', '@%s %s' % (qual, typ), by)
        if typ in self.bound:
            return self.bound[typ]
        if typ in self.modules:
            mod, method, params, fac, static = self.modules[typ]
            args = ', '.join(self.expr(q, p, typ) for q, p in params)
            field = self.module_field(mod)
            return '%s.%s(%s%s)' % (self.t(fac), static or method, field, (', ' + args) if args else '')
        if typ in self.dep_provisions:
            field, method = self.dep_provisions[typ]
            self.imports.add('dagger.internal.Preconditions')
            return '{{dagger.internal.Preconditions}}.checkNotNullFromComponent(%s.%s())' % (field, method)
        if typ == self.iface:
            return 'this'
        return self.create(typ, by)

    def module_field(self, mod):
        if mod in self.comp.get('module_fields', {}):
            return self.comp['module_fields'][mod]
        return simple(mod)[0].lower() + simple(mod)[1:]

    def provider(self, qual, typ, by):
        if typ not in self.switch:
            self.switch.append(typ)
            self.expr(qual, typ, by)  # resolves (and reports) the binding
        self.imports.add('dagger.internal.Provider')
        return 'new SwitchingProvider<%s>(%d)' % (self.t(typ), self.switch.index(typ))

    def is_scoped(self, typ):
        return simple(self.scope) in annotations_before(typ)

    def create(self, typ, by):
        if typ in self.scoped or typ in self.creates:
            if typ in self.tainted and current_root[0]:
                roots.add(current_root[0])
            return self.scoped[typ] + '.get()' if typ in self.scoped else '%s()' % self.creates[typ]
        before = problem_count[0]
        res = self.create2(typ, by)
        if problem_count[0] != before:
            self.tainted.add(typ)
        return res

    def create2(self, typ, by):
        kind, params, fpath = factory(typ)
        src = top_file(typ)
        if kind is None:
            if src is None:
                problem('missing', typ, by)
            elif not in_build(src):
                problem('left out', rel(src), by)
            else:
                problem('no binding (no @Inject constructor, module or provision)', typ, by)
            return 'null /* no binding: %s */' % typ
        if not in_build(fpath):
            problem('left out', rel(fpath), by)
        if src is None:
            problem('missing', typ, by)
        elif not in_build(src):
            problem('left out', rel(src), by)
        if kind == 'old' and not is_public(typ):
            # a class its package keeps to itself is not named here: its older factory makes it
            return self.old_factory(typ, by) + '.get()'
        name = self.unique('create' + simple(typ))
        self.creates[typ] = name
        if kind == 'old':
            args = ', '.join(self.old_arg(q, p, typ) for q, p in params)
            new = '%s.create(%s).get()' % (self.t(generated_name(typ, '_Factory')), args)
        else:
            args = ', '.join(self.expr(q, p, typ) for q, p in params)
            if kind == 'new':
                new = '%s.newInstance(%s)' % (self.t(generated_name(typ, '_Factory')), args)
            else:
                new = 'new %s(%s)' % (self.t(typ), args)
            if self.has_members(typ):
                new = '%s(%s)' % (self.inject_method(typ, by), new)
        if self.is_scoped(typ):
            field = simple(typ)[0].lower() + simple(typ)[1:] + 'Provider'
            self.scoped[typ] = field
            self.body.append(('scoped', typ, name, new))
            return field + '.get()'
        self.body.append(('create', typ, name, new))
        return '%s()' % name

    def old_arg(self, qual, typ, by):
        """An argument of an older (Dagger 2.0) factory or members injector: a Provider or a MembersInjector."""
        base = typ.split('<')[0]
        inner = typ[typ.index('<') + 1:typ.rindex('>')] if '<' in typ else typ
        if base in ('javax.inject.Provider', 'dagger.internal.Provider'):
            if not qual and not self.bound_elsewhere(inner) and factory(inner)[0] == 'old':
                # the older factory is itself the Provider, as the older components pass it
                return self.old_factory(inner, by)
            return self.provider(qual, inner, by)
        if base == 'dagger.MembersInjector':
            return self.old_members_injector(inner, by)
        return self.expr(qual, typ, by)

    def bound_elsewhere(self, typ):
        return typ in self.bound or typ in self.modules or typ in self.dep_provisions

    def old_factory(self, typ, by):
        kind, params, fpath = factory(typ)
        if not in_build(fpath):
            problem('left out', rel(fpath), by)
        return '%s.create(%s)' % (self.t(generated_name(typ, '_Factory')),
                                  ', '.join(self.old_arg(q, p, typ) for q, p in params))

    def old_members_injector(self, full, by):
        typ = full.split('<')[0]
        params = old_injector(typ)
        if params is None:
            self.imports.add('dagger.internal.MembersInjectors')
            return '{{dagger.internal.MembersInjectors}}.<%s>noOp()' % self.t(full)
        path = top_file(generated_name(typ, '_MembersInjector'))
        if not in_build(path):
            problem('left out', rel(path), by)
        return '%s.create(%s)' % (self.t(generated_name(typ, '_MembersInjector')),
                                  ', '.join(self.old_arg(q, p, typ) for q, p in params))

    def chain(self, typ):
        """typ and its superclasses that have members injectors, base first."""
        out, cur, seen = [], typ, set()
        while cur and cur not in seen:
            seen.add(cur)
            res, path = members_injector(cur)
            if res:
                out.insert(0, (cur, res))
            elif path is None and class_exists(cur) and injects_fields(cur):
                problem('missing', generated_name(cur, '_MembersInjector'), typ)
            cur = superclass(cur)
        return out

    def has_members(self, typ):
        return bool(self.chain(typ))

    def inject_method(self, typ, by):
        if typ in self.injects:
            if typ in self.tainted and current_root[0]:
                roots.add(current_root[0])
            return self.injects[typ]
        before = problem_count[0]
        res = self.inject_method2(typ, by)
        if problem_count[0] != before:
            self.tainted.add(typ)
        return res

    def inject_method2(self, typ, by):
        name = self.unique('inject' + simple(typ))
        self.injects[typ] = name
        calls = []
        done = set()
        chain = self.chain(typ)
        # a subclass's injector that sets a field of the same name replaces the base's call
        for i, (cls, res) in enumerate(chain):
            for method, qual, ptype in res:
                if any(method in [r[0] for r in later] for _, later in chain[i + 1:]):
                    continue
                if (cls, method) in done:
                    continue
                done.add((cls, method))
                calls.append((cls, method, qual, ptype))
        entry = ('inject', typ, name, [])
        self.body.append(entry)
        for cls, method, qual, ptype in calls:
            if ptype is None:
                entry[3].append('%s.%s(instance);' % (self.t(generated_name(cls, '_MembersInjector')), method))
                continue
            entry[3].append('%s.%s(instance, %s);' % (
                self.t(generated_name(cls, '_MembersInjector')), method, self.expr(qual, ptype, typ)))
        return name

    def generate(self):
        overrides = []
        for mname, param, ret in self.methods:
            current_root[0] = (self.name, mname, param or ret)
            if param is not None:
                if not class_exists(param):
                    problem('missing', param, self.name + '.' + mname)
                elif not in_build(top_file(param)):
                    problem('left out', rel(top_file(param)), self.name + '.' + mname)
                if self.has_members(param):
                    target = self.inject_method(param, self.name + '.' + mname)
                    overrides.append((mname, param, None, '%s(%s);' % (target, 'instance')))
                else:
                    res, path = members_injector(param)
                    if path is None and class_exists(param) and injects_fields(param):
                        problem('missing', generated_name(param, '_MembersInjector'), self.name + '.' + mname)
                    if path and old_injector(param):
                        # an older (Dagger 2.0) injector sets the fields through its injectMembers
                        overrides.append((mname, param, None, '%s.injectMembers(instance);' % self.old_members_injector(
                            param, self.name + '.' + mname)))
                    else:
                        overrides.append((mname, param, None, None))
            else:
                overrides.append((mname, None, ret, 'return %s;' % self.expr(None, ret, self.name + '.' + mname)))
        current_root[0] = None
        return self.render(overrides)

    def render(self, overrides):
        comp = self.comp
        impl = self.name + 'Impl'
        L = []
        L.append('@{{dagger.internal.DaggerGenerated}}')
        self.imports.add('dagger.internal.DaggerGenerated')
        L.append('public final class Dagger%s {' % self.name)
        L.append('  private Dagger%s() {' % self.name)
        L.append('  }')
        L.append('')
        L.append('  public static Builder %s() {' % comp.get('builder', 'builder'))
        L.append('    return new Builder();')
        L.append('  }')
        L.append('')
        L.append('  public static final class Builder {')
        fields = [(f, t) for f, t, _ in comp['instances']]
        fields += comp['dependencies']
        mods = comp['modules']
        for f, t in fields:
            L.append('    private %s %s;' % (self.t(t), f))
        for m in mods:
            L.append('    private %s %s;' % (self.t(m), self.module_field(m)))
        L.append('')
        L.append('    private Builder() {')
        L.append('    }')
        self.imports.add('dagger.internal.Preconditions')
        for f, t in fields + [(self.module_field(m), m) for m in mods]:
            L.append('')
            L.append('    public Builder %s(%s %s) {' % (comp.get('setters', {}).get(f, f), self.t(t), f))
            L.append('      this.%s = {{dagger.internal.Preconditions}}.checkNotNull(%s);' % (f, f))
            L.append('      return this;')
            L.append('    }')
        L.append('')
        L.append('    public %s build() {' % self.t(self.iface))
        for f, t in fields:
            L.append('      {{dagger.internal.Preconditions}}.checkBuilderRequirement(%s, %s.class);' % (f, self.t(t)))
        for m in mods:
            f = self.module_field(m)
            L.append('      if (%s == null) {' % f)
            L.append('        this.%s = new %s();' % (f, self.t(m)))
            L.append('      }')
        L.append('      return new %s(%s);' % (impl, ', '.join(f for f, _ in fields + [(self.module_field(m), m) for m in mods])))
        L.append('    }')
        L.append('  }')
        L.append('')
        L.append('  private static final class %s implements %s {' % (impl, self.t(self.iface)))
        allf = fields + [(self.module_field(m), m) for m in mods]
        for f, t in allf:
            L.append('    private final %s %s;' % (self.t(t), f))
        L.append('')
        L.append('    private final %s %s = this;' % (impl, impl[0].lower() + impl[1:]))
        for kind, typ, name, new in self.body:
            if kind == 'scoped':
                L.append('')
                L.append('    private {{dagger.internal.Provider}}<%s> %s;' % (self.t(typ), self.scoped[typ]))
                self.imports.add('dagger.internal.Provider')
        L.append('')
        L.append('    private %s(%s) {' % (impl, ', '.join('%s %sParam' % (self.t(t), f) for f, t in allf)))
        for f, t in allf:
            L.append('      this.%s = %sParam;' % (f, f))
        scoped = [(typ, name) for kind, typ, name, _ in self.body if kind == 'scoped']
        if scoped:
            L.append('      initialize();')
        L.append('    }')
        if scoped:
            L.append('')
            L.append('    private void initialize() {')
            for typ, name in scoped:
                if typ not in self.switch:
                    self.switch.append(typ)
                L.append('      this.%s = {{dagger.internal.DoubleCheck}}.provider(new SwitchingProvider<%s>(%d));'
                         % (self.scoped[typ], self.t(typ), self.switch.index(typ)))
                self.imports.add('dagger.internal.DoubleCheck')
            L.append('    }')
        for kind, typ, name, new in self.body:
            L.append('')
            if kind in ('create', 'scoped'):
                L.append('    private %s %s() {' % (self.t(typ), name))
                L.append('      return %s;' % new)
                L.append('    }')
            else:
                self.imports.add('com.google.errorprone.annotations.CanIgnoreReturnValue')
                L.append('    @{{com.google.errorprone.annotations.CanIgnoreReturnValue}}')
                L.append('    private %s %s(%s instance) {' % (self.t(typ), name, self.t(typ)))
                for c in new:
                    L.append('      ' + c)
                L.append('      return instance;')
                L.append('    }')
        for mname, param, ret, stmt in overrides:
            L.append('')
            L.append('    @Override')
            if param is not None:
                L.append('    public void %s(%s instance) {' % (mname, self.t(param)))
            else:
                L.append('    public %s %s() {' % (self.t(ret), mname))
            if stmt:
                L.append('      ' + stmt)
            L.append('    }')
        if self.switch:
            L.append('')
            L.append('    private final class SwitchingProvider<T> implements {{dagger.internal.Provider}}<T> {')
            L.append('      private final int id;')
            L.append('')
            L.append('      SwitchingProvider(int id) {')
            L.append('        this.id = id;')
            L.append('      }')
            L.append('')
            L.append('      @SuppressWarnings("unchecked")')
            L.append('      @Override')
            L.append('      public T get() {')
            L.append('        switch (id) {')
            for i, typ in enumerate(self.switch):
                if typ in self.scoped:
                    val = [n for k, t2, n, _ in self.body if t2 == typ and k == 'scoped'][0] + '()'
                else:
                    val = self.expr(None, typ, 'SwitchingProvider')
                L.append('          case %d: // %s' % (i, typ))
                L.append('          return (T) %s;' % val)
                L.append('')
            L.append('          default: throw new AssertionError(id);')
            L.append('        }')
            L.append('      }')
            L.append('    }')
        L.append('  }')
        L.append('}')
        body = '\n'.join(L)
        # imports: a simple name used by two classes stays qualified
        by_simple = {}
        for fqn in self.imports:
            by_simple.setdefault(simple(fqn), set()).add(fqn)
        imports = []
        for fqn in sorted(self.imports):
            s = simple(fqn)
            if len(by_simple[s]) == 1 and s not in (self.name, 'Dagger' + self.name, 'Builder', impl, 'SwitchingProvider'):
                top = fqn
                # a nested class is imported as its own name
                body = body.replace('{{' + fqn + '}}', s)
                if fqn.rsplit('.', 1)[0] != self.pkg:
                    imports.append(fqn)
            else:
                body = body.replace('{{' + fqn + '}}', fqn)
        head = 'package %s;\n\n' % self.pkg + ''.join('import %s;\n' % i for i in imports) + '\n'
        return head + body + '\n'


def trim():
    """For a trial only (never to be committed): cuts the app's component interfaces down to the inject methods whose
    graphs are in the build, and their supertypes to the library components in the build."""
    for comp in COMPONENTS:
        comp['modules'] = [m for m in comp['modules'] if in_build(top_file(m))]
    for _ in range(10):
        problems.clear()
        roots.clear()
        for comp in COMPONENTS:
            Gen(comp).generate()
        cut = False
        for comp in COMPONENTS:
            path = top_file(comp.get('pkg', PKG) + '.' + comp['name'])
            text = read(path)
            ctx = Ctx(path)
            for st in supertypes(comp.get('pkg', PKG) + '.' + comp['name']):
                sp = top_file(st)
                inner = {(n, p or r) for n, p, r in interface_methods(st, set())}
                if sp is None or not in_build(sp) or any((comp['name'],) + m in roots for m in inner):
                    text = re.sub(r',\s*' + simple(st) + r'\b', '', text)
                    text = re.sub(r'\b' + simple(st) + r'\s*,\s*', '', text, count=1)
                    cut = True
            for name, typ in [(n, t) for c, n, t in roots if c == comp['name']]:
                new = re.sub(r'\n\s*fun ' + name + r'\(\w+: ' + re.escape(simple(typ)) + r'\)[^\n]*', '', text)
                cut |= new != text
                text = new
            for imp in re.findall(r'^import\s+([\w.]+)\s*$', text, re.M):
                if imp.startswith('velrato.') and not in_build(top_file(imp)):
                    text = re.sub(r'^import\s+' + re.escape(imp) + r'\s*\n', '', text, flags=re.M)
            _file_cache[path] = text
            with open(path, 'w') as f:
                f.write(text)
        if not cut:
            break


def main():
    check = '--check' in sys.argv
    if '--trim' in sys.argv:
        trim()
    for comp in COMPONENTS:
        gen = Gen(comp)
        src = gen.generate()
        if not check:
            out_dir = os.path.join(SRC, comp.get('pkg', PKG).replace('.', '/'))
            with open(os.path.join(out_dir, 'Dagger%s.java' % comp['name']), 'w') as f:
                f.write(src)
    if problems and '--roots' in sys.argv:
        print('Inject and provision methods whose graphs are not in the build:')
        for comp, name, typ in sorted(roots):
            print('  %s.%s(%s)' % (comp, name, simple(typ)))
    if problems:
        print('What the components need and is not in the build:')
        for kind, what, by in problems:
            print('  %s: %s  (for %s)' % (kind, what, by))
        sys.exit(1)


if __name__ == '__main__':
    main()
